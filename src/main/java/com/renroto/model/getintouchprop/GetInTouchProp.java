/*
 * Contact-form answer: a numeric status and a message.
 */
package com.renroto.model.getintouchprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class GetInTouchProp extends Prop<Response<Integer, Message>> {
}
