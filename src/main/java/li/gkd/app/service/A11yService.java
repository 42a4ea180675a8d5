/*
 * The app's accessibility service as the system binds it (declared in the manifest with its
 * configuration, res/xml/a11y_service.xml); all of its work is in GkdA11yService.
 */
package li.gkd.app.service;

import unnamed.GkdA11yService;

public final class A11yService extends GkdA11yService {
}
