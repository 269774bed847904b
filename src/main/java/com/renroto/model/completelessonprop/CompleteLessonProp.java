/*
 * Complete-lesson answer whose status arrives as a string, with a message.
 */
package com.renroto.model.completelessonprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class CompleteLessonProp extends Prop<Response<String, Message>> {
}
