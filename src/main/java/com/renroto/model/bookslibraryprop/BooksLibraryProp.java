/*
 * Library answer: a numeric status and this package's Data.
 */
package com.renroto.model.bookslibraryprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

public class BooksLibraryProp extends Prop<Response<Integer, Data>> {
}
