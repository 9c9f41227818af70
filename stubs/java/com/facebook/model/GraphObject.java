// Stand-in for the Facebook SDK's GraphObject (stubs/, see README): the JSON of an answer.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	JSONObject getInnerJSONObject();
}
