/*
 * Checks DBhelper's area lookups against the data bundled with the app. names joins each area's
 * code and name so that whole lists can be compared as strings. The test walks from the provinces,
 * to one province's cities, to one city's districts.
 */
package com.telravan.ksdr.db;

import static org.junit.Assert.assertEquals;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.AreaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The address picker's province, city and district lookups over the area data that ships with the app. */
@RunWith(RobolectricTestRunner.class)
public class DBhelperTest {

    private static List<String> names(List<AreaEntity> areas) {
        List<String> names = new ArrayList<>();
        for (AreaEntity area : areas) {
            names.add(area.getCode() + " " + area.getName());
        }
        return names;
    }

    @Test
    public void provinceThenCityThenDistrict() {
        DBhelper helper = new DBhelper(ProjectApplication.mContext);
        List<String> provinces = names(helper.getProvince());
        // Five provinces are bundled, and the one with code 440000 comes last in the order
        // getProvince returns.
        assertEquals(5, provinces.size());
        assertEquals("440000 广东省", provinces.get(4));

        // Child areas share the first digits of the parent code and come back in ascending code
        // order.
        assertEquals("[440100 广州市, 440300 深圳市]", names(helper.getCity("440000")).toString());
        assertEquals("[440303 罗湖区, 440304 福田区, 440305 南山区]", names(helper.getCounty("440300")).toString());
        // A municipality's one city row, and a code looked up on its own.
        assertEquals("[110100 市辖区]", names(helper.getCity("110000")).toString());
        assertEquals("[320508 姑苏区]", names(helper.getProvince2city("320508")).toString());
    }
}
