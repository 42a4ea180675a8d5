/*
 * The app's accessibility service under a second name, the one the app enables itself through its
 * privileged helper (secure settings); all of its work is in GkdA11yService.
 */
package com.google.android.accessibility.selecttospeak;

import unnamed.GkdA11yService;

public final class SelectToSpeakServicePrivileged extends GkdA11yService {
}
