/*
 * A book in a category list, with Lesson's id, cover and title.
 */
package com.renroto.model.categoryexpandedprop;

import com.renroto.model.bookslibraryprop.Lesson;

public class Datum extends Lesson {
}
