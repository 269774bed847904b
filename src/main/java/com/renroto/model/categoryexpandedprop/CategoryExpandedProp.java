/*
 * Category answer: a numeric status and a list of books.
 */
package com.renroto.model.categoryexpandedprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

import java.util.List;

public class CategoryExpandedProp extends Prop<Response<Integer, List<Datum>>> {
}
