/*
 * Profile update answer: a string status and a message.
 */
package com.renroto.model.updateprofileprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class UpdateProfileProp extends Prop<Response<String, Message>> {
}
