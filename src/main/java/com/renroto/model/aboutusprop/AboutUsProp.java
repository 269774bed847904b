/*
 * An answer whose "response" holds the about-us page itself, with no status.
 */
package com.renroto.model.aboutusprop;

import com.renroto.model.Page;
import com.renroto.model.Prop;

public class AboutUsProp extends Prop<Page> {
}
