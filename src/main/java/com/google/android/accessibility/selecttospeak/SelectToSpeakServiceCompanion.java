/*
 * The companion accessibility service the automation switching turns on and off
 * (CompanionServiceController): while connected it is the controller's running instance, and it
 * reads no events of its own.
 */
package com.google.android.accessibility.selecttospeak;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import unnamed.CompanionServiceController;

public class SelectToSpeakServiceCompanion extends AccessibilityService {
    @Override
    protected void onServiceConnected() {
        CompanionServiceController.service.set(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        if (CompanionServiceController.service.getValue() == this) {
            CompanionServiceController.service.set(null);
        }
        super.onDestroy();
    }
}
