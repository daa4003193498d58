/*
 * Builds the FAQ content as a map from question text to its answers, with each question holding a
 * one-answer list. Every call builds a new map, so a caller may change it without affecting later
 * calls.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaqData {

    public static HashMap<String, List<String>> getFaqs(){

        // A HashMap keeps no insertion order, so code that walks its keys gets the five questions
        // in hash order, not in the order they are put below.
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        List<String> why = new ArrayList<String>();
        why.add("VPN is virtual private network. It allows you stay private, stay secure, and access any online content you want-no matter where you are.");

        List<String> safe = new ArrayList<String>();
        safe.add("We use SSL to encrypt your internet data. Your data is undecipherable to prying eyes while in transit. Moreover, we do not collect, log, store, share any data belonging to users, please feel safe to use our product.");

        List<String> use = new ArrayList<String>();
        use.add("Click the Carrot symbol button on the middle place of the home page. Then please 'Trust this application' if your device asks for permission.");

        List<String> discon = new ArrayList<String>();
        discon.add("Click the same connect button on the home page to disconnect VPN.");

        List<String> loc = new ArrayList<String>();
        loc.add("Choose the location you want in the server list, then VPN will connect to the location you click(But we recommend you to connect with top server).");

        // The question strings are the map keys and must match exactly wherever an answer is
        // looked up by question. Putting the same question twice would replace the earlier answer
        // list.
        expandableListDetail.put("Why I need a VPN?", why);
        expandableListDetail.put("Is it safe?", safe);
        expandableListDetail.put("How to use this VPN?", use);
        expandableListDetail.put("How disconnect this VPN?", discon);
        expandableListDetail.put("How to switch server location?", loc);

        return expandableListDetail;
    }
}
