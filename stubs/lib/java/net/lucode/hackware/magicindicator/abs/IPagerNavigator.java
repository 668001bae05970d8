/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): written from the
 * app's callers. What a MagicIndicator shows: it hears the pager's page events.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
