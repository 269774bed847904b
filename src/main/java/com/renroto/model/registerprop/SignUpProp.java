/*
 * Sign-up answer: a string status and a message with the user id.
 */
package com.renroto.model.registerprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class SignUpProp extends Prop<Response<String, Message>> {
}
