/*
 * Picks a template from a payload Bundle. "template_id" is read only when "oyo_template" is
 * exactly "yes". Then "1" gives BasicTemplate, "2" gives PromoTemplate and "3" gives CardTemplate,
 * while any other or missing value returns null.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateFactory implements TemplateProvider {

    @Override
    public Template createTemplate(Bundle payload) {
        Template basicTemplate = null;
        Intrinsics.checkNotNullParameter(payload, "payload");
        String oyoTemplate = payload.getString("oyo_template");
        if (BooleanExtensions.isTrue(oyoTemplate != null ? Boolean.valueOf(oyoTemplate.equals("yes")) : null)) {
            String string = payload.getString("template_id");
            if (string != null) {
                // This is a string switch: 49, 50 and 51 are the hash codes of "1", "2" and "3",
                // and each equals check rejects other strings that share those hashes.
                switch (string.hashCode()) {
                    case 49:
                        if (string.equals("1")) {
                            basicTemplate = new BasicTemplate();
                            break;
                        }
                        break;
                    case 50:
                        if (string.equals("2")) {
                            basicTemplate = new PromoTemplate();
                            break;
                        }
                        break;
                    case 51:
                        if (string.equals("3")) {
                            basicTemplate = new CardTemplate();
                            break;
                        }
                        break;
                }
            }
        }
        return basicTemplate;
    }
}
