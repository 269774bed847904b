/*
 * A book in search results, reusing Lesson's id, cover and title.
 */
package com.renroto.model.searchprop;

import com.renroto.model.bookslibraryprop.Lesson;

public class PostDetail extends Lesson {
}
