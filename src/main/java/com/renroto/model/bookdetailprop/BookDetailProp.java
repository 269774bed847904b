/*
 * Book detail answer: a numeric status and the book's detail data.
 */
package com.renroto.model.bookdetailprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

public class BookDetailProp extends Prop<Response<Integer, Data>> {
}
