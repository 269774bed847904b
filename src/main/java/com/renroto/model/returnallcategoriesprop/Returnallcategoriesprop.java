/*
 * All-categories answer: a string status and a list of categories.
 */
package com.renroto.model.returnallcategoriesprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

import java.util.List;

public class Returnallcategoriesprop extends Prop<Response<String, List<Datum>>> {
}
