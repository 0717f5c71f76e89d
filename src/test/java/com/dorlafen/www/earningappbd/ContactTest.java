/*
 * Runs both contact forms through the same steps, driven by the FORMS table. Each row of FORMS
 * holds the start button's tag, the server page, the five view ids and the four posted keys. send
 * opens the form once per row, types the entries into the first views in order and clicks the send
 * view. The tests cover the required-field and email checks, a successful post whose reply shows
 * as a toast, and an unreachable server.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Both contact forms: the emergency contact and the one after a violation */
public class ContactTest extends AppTest {
    // the start's tag, the server's page, the form's views (number, name, email, message, send), the posted keys
    private static final Object[][] FORMS = {
            {"emergency", "EmergencyContact.php",
                    new int[]{R.id.emergencyNumberId, R.id.emergencyNameId, R.id.emergencyMailId, R.id.emergencyMessageId, R.id.emergencySendId},
                    new String[]{"emergencyNumberKey", "emergencyNameKey", "emergencyEmaliKey", "emergencySmsKey"}},
            {"violation", "Violationcontact.php",
                    new int[]{R.id.afterViolationNumberId, R.id.afterViolationNameId, R.id.afterViolationEmailId, R.id.afterViolationMessageId, R.id.afterViolationSendId},
                    new String[]{"aftViolationNumberKey", "aftViolationNameKey", "aftViolationEmailKey", "aftViolationSmsKey"}}};
    /**
     * One valid entry per field, in the same order as the view ids and the posted keys.
     */
    private static final String[] ENTRIES = {"01711000000", "Rahim", "rahim@mail.example-bd.com", "Please check my account"};

    private Activity form;

    private void send(Object[] which, String... entries) throws Exception {
        // The form opens only while form is null, so each test resets it per row, and later sends
        // in that row reuse the same screen.
        if (form == null) form = open((String) which[0]);
        int[] views = (int[]) which[2];
        // Fields beyond the given entries keep their earlier text, and the refusal test always
        // passes all four.
        for (int i = 0; i < entries.length; i++) ((TextView) form.findViewById(views[i])).setText(entries[i]);
        form.findViewById(views[4]).performClick();
    }

    @Test
    public void eachEmptyFieldAndABadEmailAreRefusedInOrder() throws Exception {
        String[] refusals = {"Number is Required!", "Name is Required!", "Email is Required!", "Address is Required!"};
        for (Object[] which : FORMS) {
            form = null;
            // With the first filled fields set and the rest empty, the first empty field is
            // refused. For example, filled = 2 sets number and name, so the email refusal is
            // expected. The message field's refusal reads "Address is Required!".
            for (int filled = 0; filled < 4; filled++) {
                String[] entries = {"", "", "", ""};
                System.arraycopy(ENTRIES, 0, entries, 0, filled);
                send(which, entries);
                assertEquals(refusals[filled], ShadowToast.getTextOfLatestToast());
            }
            // Every field is filled, but an email without an @ is refused for its format.
            send(which, "01711000000", "Rahim", "rahim.mail.com", "Hello");
            assertEquals("Invalid Email!", ShadowToast.getTextOfLatestToast());
            // None of the refused sends may reach the server.
            assertTrue(server.received((String) which[1]).isEmpty());
        }
    }

    @Test
    public void aFullFormReachesTheServerAndItsAnswerShows() throws Exception {
        for (Object[] which : FORMS) {
            form = null;
            send(which, ENTRIES);
            waitFor(() -> "Message received from Rahim (01711000000)".equals(ShadowToast.getTextOfLatestToast()));
            Map<String, String> sent = server.received((String) which[1]).get(0);
            String[] keys = (String[]) which[3];
            for (int i = 0; i < 4; i++) assertEquals(ENTRIES[i], sent.get(keys[i]));
            // Clears the toasts so that the next form's wait can't be satisfied by this form's
            // toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void anUnreachableServerGivesInternetError() throws Exception {
        // Called before any form opens, so every send in this test finds no server.
        serverDown();
        for (Object[] which : FORMS) {
            form = null;
            send(which, ENTRIES);
            waitFor(() -> "Internet Error".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
    }
}
