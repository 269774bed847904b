/*
 * Last-updated answer with a string status and a message.
 */
package com.renroto.model.lastupdatedprop;

import com.renroto.model.Message;
import com.renroto.model.Prop;
import com.renroto.model.Response;

public class LastUpdatedProp extends Prop<Response<String, Message>> {
}
