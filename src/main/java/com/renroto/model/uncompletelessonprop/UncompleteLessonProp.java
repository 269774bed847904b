/*
 * Answer to marking a lesson not done: a string status and a message.
 */
package com.renroto.model.uncompletelessonprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class UncompleteLessonProp extends Prop<Response<String, Message>> {
}
