package unnamed;

import java.util.ArrayList;

/**
 * The country picker screen as its presenter sees it.
 */
public interface CountryView extends ContextProvider {
    void showCountries(ArrayList countries);
}
