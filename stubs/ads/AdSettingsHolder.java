// Ads SDK stand-in (AAR only: no registry jar): the flag registry.
package ads;

import com.google.android.gms.internal.ads.C8;

public final class AdSettingsHolder {
    public static final AdSettingsHolder instance = new AdSettingsHolder();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(C8 flag) {
            return flag.value;
        }
    }
}
