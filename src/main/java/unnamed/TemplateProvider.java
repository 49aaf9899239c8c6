package unnamed;

import android.os.Bundle;

/** Picks the template that a push message's payload asks for; null for none. */
public interface TemplateProvider {
    Template createTemplate(Bundle payload);
}
