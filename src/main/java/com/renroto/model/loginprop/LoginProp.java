/*
 * Login answer: its string status is "1" on success; its data holds the message and user id.
 */
package com.renroto.model.loginprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class LoginProp extends Prop<Response<String, Message>> {
}
