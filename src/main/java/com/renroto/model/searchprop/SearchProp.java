/*
 * Search answer: a numeric status with matched books and categories.
 */
package com.renroto.model.searchprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

public class SearchProp extends Prop<Response<Integer, Data>> {
}
