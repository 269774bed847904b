package com.renroto.model.bookslibraryprop;

/**
 * The last viewed book; its ID is null when there is none.
 */
public class RecentlyViewed extends Lesson {
}
