/*
 * Change-password answer: a numeric status and a message.
 */
package com.renroto.model.changepasswordprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class ChangePasswordProp extends Prop<Response<Integer, Message>> {
}
