/*
 * Lesson media answer: a string status and the lesson data.
 */
package com.renroto.model.musicprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

public class MusicProp extends Prop<Response<String, Data>> {
}
