/*
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView (not on Maven Central): a title that tells where its
 * content (text) stands inside it, so that an indicator can wrap the content.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
