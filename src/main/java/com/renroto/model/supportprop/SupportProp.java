/*
 * An answer whose response is the support page itself, with no status.
 */
package com.renroto.model.supportprop;

import com.renroto.model.Page;
import com.renroto.model.Prop;

public class SupportProp extends Prop<Page> {
}
