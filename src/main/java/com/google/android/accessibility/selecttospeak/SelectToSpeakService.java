/*
 * The app's accessibility service under the name the system's own Select to Speak service has, as
 * the user enables it in the system settings; all of its work is in GkdA11yService.
 */
package com.google.android.accessibility.selecttospeak;

import unnamed.GkdA11yService;

public final class SelectToSpeakService extends GkdA11yService {
}
