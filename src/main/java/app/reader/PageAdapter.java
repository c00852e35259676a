/*
 * Feeds ViewPager2 one fragment per entry in the given list: position 0 gets a TocFragment and
 * every other position a BookmarksFragment, so only the list's size matters here, not its
 * contents.
 */
package app.reader;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class PageAdapter extends FragmentStateAdapter {
	public final ArrayList items;

	public PageAdapter(FragmentActivity activity, ArrayList items, ViewPager2 pager) {
		super(activity);
		this.items = items;
	}

	/**
	 * Pages follow the tab list: the contents first, then the bookmarks.
	 */
	@Override
	public Fragment createFragment(int position) {
		return position == 0 ? new TocFragment() : new BookmarksFragment();
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}
}
