/*
 * Runs aapt on the packaged resources target/resources.ap_ and searches its text output, checking
 * that every generated R field appears with its id and qualified name, and that the name dialog
 * layout's first element is an EditText with the username_edit id.
 */
package com.zalremex.golddolphindiveslots;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    static String dump(String args) throws Exception {
        // exec splits the command on whitespace and reads only stdout, ignoring stderr and the
        // exit code.
        return new String(Runtime.getRuntime().exec("aapt dump " + args).getInputStream().readAllBytes());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var table = dump("resources target/resources.ap_");
        for (var type : R.class.getClasses()) {
            for (var f : type.getFields()) {
                // For example, a field value 0x7f050003 gives "0x7f050003 package:type/name:",
                // which is zero-padded to eight hex digits.
                var entry = String.format("0x%08x %s:%s/%s:", f.getInt(null),
                        R.class.getPackageName(), type.getSimpleName(), f.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }

    @Test
    public void nameDialogIsAnEditTextWithItsId() throws Exception {
        var tree = dump("xmltree target/resources.ap_ res/layout/input_name_dlg.xml");
        // toHexString adds no padding, so this matches the id as a prefix of aapt's value.
        assertTrue(tree, tree.contains("E: EditText (line=1)\n    A: android:id(0x010100d0)=@0x"
                + Integer.toHexString(R.id.username_edit)));
    }
}
