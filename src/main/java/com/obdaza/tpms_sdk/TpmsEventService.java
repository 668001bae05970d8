/*
 * Handles intents of one action that carry a "name:value" event string and routes each event by
 * name to a typed handler. onHandleIntent splits the string and maps the name to an internal code.
 * It then sends text-valued events to handleStringEvent, integer-valued ones to handleNumericEvent
 * and unknown names to onEvent with the whole string. Subclasses supply the three handlers.
 */
package com.obdaza.tpms_sdk;

import android.app.IntentService;
import android.content.Intent;

public abstract class TpmsEventService extends IntentService {
    public TpmsEventService() {
        super("TpmsEventService");
    }

    @Override  // android.app.IntentService
    public void onHandleIntent(Intent intent) {
        // Intents with any other action are ignored; as with any IntentService, this work runs on
        // the worker thread.
        if(intent.getAction().equals("com.transsion.tpms.action.EVENT")) {
            String event = intent.getExtras().getString("event");
            // Events have the form "name:value"; the value part is optional
            int separatorIndex = event.indexOf(":");
            String name;
            String value;
            // Only the first colon splits, and a colon at index 0 does not: "timeup:30" gives name
            // "timeup" and value "30", "a:b:c" gives value "b:c", and ":5" keeps the name ":5"
            // with an empty value and so reaches onEvent.
            if(separatorIndex > 0) {
                name = event.substring(0, separatorIndex);
                value = event.substring(separatorIndex + 1);
            }
            else {
                value = "";
                name = event;
            }
            // The value stays -1 for any name not listed, which sends the event to onEvent below.
            int eventType = -1;
            switch(name) {
                case "app_install": {
                    eventType = 7;
                    break;
                }
                case "app_uninstall": {
                    eventType = 13;
                    break;
                }
                case "app_update": {
                    eventType = 10;
                    break;
                }
                case "audio_record_done": {
                    eventType = 5;
                    break;
                }
                case "audio_record_start": {
                    eventType = 9;
                    break;
                }
                case "cloud_sync": {
                    eventType = 4;
                    break;
                }
                case "default_app_launch": {
                    eventType = 12;
                    break;
                }
                case "palmid_update": {
                    eventType = 3;
                    break;
                }
                case "power_down": {
                    eventType = 6;
                    break;
                }
                case "power_up": {
                    eventType = 8;
                    break;
                }
                case "settings": {
                    eventType = 11;
                    break;
                }
                case "specific_app_launch": {
                    eventType = 0;
                    break;
                }
                case "time_up_partition": {
                    eventType = 2;
                    break;
                }
                case "timeup": {
                    eventType = 1;
                    break;
                }
            }
            // The codes only group names; the names in this group carry free text that is passed
            // unchanged to handleStringEvent.
            switch(eventType) {
                case 0: 
                case 3: 
                case 4: 
                case 5: 
                case 7: 
                case 9: 
                case 10: 
                case 11: 
                case 12: 
                case 13: {
                    if(value != null) {
                        this.handleStringEvent(name, value);
                    }
                    return;
                }
                // These names expect an integer value, so "power_up:3" calls
                // handleNumericEvent("power_up", 3). A non-numeric or empty value throws
                // NumberFormatException, which is swallowed, so that event reaches no handler.
                case 1: 
                case 2: 
                case 6: 
                case 8: {
                    if(value != null) {
                        try {
                            this.handleNumericEvent(name, Integer.parseInt(value));
                        }
                        catch(NumberFormatException ignored) {
                        }
                    }
                    return;
                }
                default: {
                    // Unrecognized names receive the original unsplit string, not the name and
                    // value.
                    this.onEvent(event);
                }
            }
        }
    }

    /**
     * Receives only events whose value parsed as an int.
     */
    public abstract void handleNumericEvent(String name, int value);

    public abstract void handleStringEvent(String name, String value);

    public abstract void onEvent(String event);
}
