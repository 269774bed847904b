/*
 * Profile answer: a string status and the user's names and email.
 */
package com.renroto.model.returnprofileprop;

import com.renroto.model.Prop;
import com.renroto.model.Response;

public class ReturnProfileProp extends Prop<Response<String, Data>> {
}
