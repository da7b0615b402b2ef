// Stand-in for MagicIndicator's IPagerNavigator (not served here): a navigator view told the selected page.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
