/*
 * A search-result category with the same term id and name fields.
 */
package com.renroto.model.searchprop;

import com.renroto.model.returnallcategoriesprop.Datum;

public class Category extends Datum {
}
