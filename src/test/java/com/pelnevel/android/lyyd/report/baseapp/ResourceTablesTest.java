/*
 * Cross-checks two hand-kept tables of resource numbers, AppResources and ResourceIds, against the
 * generated R class by reflection. Every static int in their nested classes that has the app's
 * package byte and a known type byte is looked up by name in R's nested class for that type, and
 * the two values must be equal. A second test resolves one pinned string through the running app's
 * resources.
 */
package com.pelnevel.android.lyyd.report.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelnevel.android.lyyd.base.ResourceIds;
import com.pelnevel.android.lyyd.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The numbers the R-like tables hold are the ones aapt gives the resources, and they resolve at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    /**
     * Indexed by a resource number's type byte. Length 0x11 covers bytes up to 0x10, and unnamed
     * slots stay null so those numbers are skipped.
     */
    private static final String[] TYPE_BY_BYTE = new String[0x11];
    static {
        TYPE_BY_BYTE[0x08] = "drawable";
        TYPE_BY_BYTE[0x09] = "id";
        TYPE_BY_BYTE[0x0b] = "layout";
        TYPE_BY_BYTE[0x0d] = "mipmap";
        TYPE_BY_BYTE[0x0f] = "string";
        TYPE_BY_BYTE[0x10] = "style";
    }

    @Test
    public void everyNumberedNameThatRHoldsHasTheSameNumber() throws Exception {
        int checked = 0;
        for (Class<?> table : new Class<?>[]{AppResources.class, ResourceIds.class}) {
            for (Class<?> group : table.getDeclaredClasses()) {
                for (Field field : group.getDeclaredFields()) {
                    // Only static int fields are checked; instance fields and other types are
                    // passed over.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
                    int value = field.getInt(null);
                    // aapt numbers a resource as 0xPPTTEEEE, package byte, type byte, entry. For
                    // example, 0x7f0f0003 has package 0x7f and type byte 0x0f, which gives
                    // "string", so it is compared with the field of the same name in R's string
                    // class.
                    String type = value >>> 24 == 0x7f ? TYPE_BY_BYTE[(value >> 16) & 0xff] : null;
                    if (type == null) continue;
                    Integer rValue = rValue(type, field.getName());
                    // A name that R does not have is skipped, not failed.
                    if (rValue == null) continue;
                    assertEquals(table.getSimpleName() + "." + group.getSimpleName() + "." + field.getName(),
                            value, rValue.intValue());
                    checked++;
                }
            }
        }
        // The count must pass 1000, so a loop that silently skips every field cannot pass.
        assertTrue("pinned names checked: " + checked, checked > 1000);
    }

    @Test
    public void pinnedStringResolvesInTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("mobileapi", context.getString(AppResources.StringRes.mobile_api));
    }

    /**
     * Looks up the nested class by its binary name, for example R$string. A missing class or field
     * gives null.
     */
    private static Integer rValue(String type, String name) throws IllegalAccessException {
        try {
            Class<?> group = Class.forName(R.class.getName() + "$" + type);
            return group.getField(name).getInt(null);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        }
    }
}
