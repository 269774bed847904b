/*
 * Forgot-password answer: a numeric status, 1 on success, and a message.
 */
package com.renroto.model.forgotpasswordprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class ForgotPasswordProp extends Prop<Response<Integer, Message>> {
}
