package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startsWithBothTabs() {
        MainActivity main = startMain();
        assertEquals("قصص الا نبیاء", main.getTitle().toString());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("فہرست", tabs.getTabAt(0).getText().toString());
        assertEquals("نشانیاں", tabs.getTabAt(1).getText().toString());
    }
}
