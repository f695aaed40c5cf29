/*
 * Returns the "nas" string field of the JSONObject it receives, with optString giving a default
 * instead of throwing when the key is absent.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.tA;

import org.json.JSONObject;

/**
 * Extracts the "nas" field from a JSONObject.
 */
public final class NasJsonExtractor implements tA {
    public static final NasJsonExtractor INSTANCE = new NasJsonExtractor();

    @Override
    public final Object a(Object input) {
        JSONObject jsonObject = (JSONObject) input;
        return jsonObject.optString("nas");
    }
}
