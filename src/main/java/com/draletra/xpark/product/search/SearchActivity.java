/*
 * Runs the search screen: a text field with search and clear buttons, a collapsible flow of past
 * search terms, and a wrapped grid of hot-search items that SearchViewModel loads. Past terms are
 * kept per country as one comma-separated string in the default SharedPreferences, under the
 * country code as key. They are read into historyList on create and on later resumes, and written
 * by doSearch, onHotItemClick and saveHistory. Every search path logs analytics with a source code
 * and finishes this screen. It then opens the results route or a ClickUtils target. onCreate must
 * create the lists and read the country code before the init methods that wrap and fill them.
 */
package com.draletra.xpark.product.search;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.KeybordUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.search.HotSearchAdapter;
import com.draletra.xpark.product.databinding.ActivitySearchBinding;
import com.draletra.xpark.product.entity.HotSearchBean;
import com.draletra.xpark.product.widget.flowlayout.FlowLayout;
import com.draletra.xpark.product.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImmersiveBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 搜索
 */
@Route(path = "/category/SearchActivity")
public class SearchActivity extends BaseActivity {
    public FlexboxLayoutManager flexLayoutManager;
    /**
     * Holds the stored history entries in stored order. The tag adapter wraps this same list, so
     * it is changed in place and only assigned in onCreate.
     */
    public List<String> historyList;
    /**
     * Filled by onSearchResult; HotSearchAdapter shows this list and onHotItemClick indexes into
     * it by position.
     */
    public List<HotSearchBean> hotSearchList;
    /**
     * Preference key of the history string, read once in onCreate.
     */
    public String countryCode;
    public SearchViewModel searchViewModel;
    public TagAdapter historyAdapter;
    public HotSearchAdapter hotSearchAdapter;
    /**
     * False until the first onResume ends, so that resume skips reloading the history
     * initHistoryViews has just read.
     */
    public boolean resumed;
    public ActivitySearchBinding binding;
    public SharedPreferences prefs;
    /**
     * One editor serves every history write in this class, and each write ends with apply.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Runs after a layout of the history flow and then removes itself, so later toggle changes are
     * made directly by onExpandToggleClick and onClearHistoryClick. Two overflowing lines with the
     * limit on show the more text and a down arrow. Six limited lines show the hide text and an up
     * arrow. Two lines without overflow hide both views, and any other state leaves them as they
     * are.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean isOverFlow = getBinding(SearchActivity.this).flowLayout.isOverFlow();
            boolean isLimit = getBinding(SearchActivity.this).flowLayout.isLimit();
            if (getBinding(SearchActivity.this).flowLayout.getLines() == 2 && isOverFlow && isLimit) {
                getBinding(SearchActivity.this).moreText.setVisibility(View.VISIBLE);
                getBinding(SearchActivity.this).moreText.setText(getString(R.string.Search_more));
                getBinding(SearchActivity.this).flagImage.setVisibility(View.VISIBLE);
                getBinding(SearchActivity.this).flagImage.setBackgroundResource(R.drawable.ic_down_normal);
            } else if (getBinding(SearchActivity.this).flowLayout.getLines() == 6 && isLimit) {
                getBinding(SearchActivity.this).moreText.setVisibility(View.VISIBLE);
                getBinding(SearchActivity.this).moreText.setText(getString(R.string.Search_Hide));
                getBinding(SearchActivity.this).flagImage.setVisibility(View.VISIBLE);
                getBinding(SearchActivity.this).flagImage.setBackgroundResource(R.drawable.ic_up_normal);
            } else if (getBinding(SearchActivity.this).flowLayout.getLines() == 2 && !isOverFlow) {
                getBinding(SearchActivity.this).moreText.setVisibility(View.GONE);
                getBinding(SearchActivity.this).moreText.setText(getString(R.string.Search_more));
                getBinding(SearchActivity.this).flagImage.setVisibility(View.GONE);
                getBinding(SearchActivity.this).flagImage.setBackgroundResource(R.drawable.ic_down_normal);
            }
            getBinding(SearchActivity.this).flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * The observer is registered before load, so the hot list from the repository reaches
     * onSearchResult; it is bound to this activity's lifecycle.
     */
    private void initViewModel() {
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchViewModel.searchResults.observe(this, new Observer<List<HotSearchBean>>() {
            @Override
            public void onChanged(List<HotSearchBean> list) {
                onSearchResult(list);
            }
        });
        searchViewModel.load();
    }

    /**
     * Static accessor used by the anonymous listeners; it returns null once onDestroy has run.
     */
    public static ActivitySearchBinding getBinding(SearchActivity search) {
        return search.binding;
    }

    /**
     * Sets up the history area: it wires the text watcher and the keyboard action, reads the
     * stored string into historyList, and attaches the tag adapter with a two-line cap.
     * countryCode and historyList must already be set.
     */
    private void initHistoryViews() {

        GAUtils.gaOpenScreen(this, "SEARCH", "APP_SEARCH");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        binding.toolbarBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(getBinding(SearchActivity.this).toolbarBinding.editSearch.getText().toString())) {
                    getBinding(SearchActivity.this).toolbarBinding.imgClear.setVisibility(View.VISIBLE);
                    getBinding(SearchActivity.this).toolbarBinding.imgSearch.setVisibility(View.GONE);
                    return;
                }
                // For an empty field the clear icon goes INVISIBLE, keeping its space, and the
                // search icon returns.
                getBinding(SearchActivity.this).toolbarBinding.imgClear.setVisibility(View.INVISIBLE);
                getBinding(SearchActivity.this).toolbarBinding.imgSearch.setVisibility(View.VISIBLE);
            }
        });
        binding.toolbarBinding.editSearch.setOnEditorActionListener( (TextView.OnEditorActionListener) (textView, i, keyEvent) -> {
            // 3 is the value of EditorInfo.IME_ACTION_SEARCH, and this path logs source code 1.
            if (i == 3) {

                //点击其他搜索键搜索

                GAUtils.gaSearch(SearchActivity.this,binding.toolbarBinding.editSearch.getText().toString(),
                        SpCacheUtils.INSTANCE.getGoSearchMode(), "1", "APP_SEARCH");

                AthenaUtil.INSTANCE.eventSearch(binding.toolbarBinding.editSearch.getText().toString(), "1", "APP_SEARCH");

                doSearch();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
        // An empty or missing string leaves the list empty. A string without a comma is one entry,
        // and "shoes,bag" gives two tags.
        String string = prefs.getString(countryCode, "");
        if (!TextUtils.isEmpty(string)) {
            if (string.contains(",")) {
                historyList.addAll(Arrays.asList(string.split(",")));
            } else {
                historyList.add(string);
            }
        }

        // Each tag is a TextView inflated from layout_search_history and shows one term.
        historyAdapter = new TagAdapter(historyList) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Object o) {
                return createTagView(flowLayout, i, (String) o);
            }

            public View createTagView(FlowLayout flowLayout, int i, String str) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_search_history, null);
                textView.setText(str);
                return textView;
            }
        };
        binding.flowLayout.setAdapter(historyAdapter);
        // The flow starts collapsed at two lines, and onExpandToggleClick switches it between 2
        // and 6.
        binding.flowLayout.setMaxLines(2);
        binding.flowLayout.setOnTagClickListener((view, i, flowLayout) -> onHistoryItemClick(view, i, flowLayout));
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        binding.moreText.setOnClickListener(view -> onExpandToggleClick(view));
    }


    /**
     * Empty input does nothing. Longer input is cut to 26 characters before it is stored, so a
     * 30-character term keeps its first 26. A first term is stored alone with commas turned into
     * spaces; otherwise saveHistory merges it. The results route receives the text read again from
     * the field.
     */
    public final void doSearch() {
        String inputText = binding.toolbarBinding.editSearch.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            return;
        }

        if (inputText.length() > 26) {
            inputText = inputText.substring(0, 26);
        }

        String countryHis = prefs.getString(countryCode, "");
        if (!TextUtils.isEmpty(countryHis)) {
            saveHistory(countryHis, inputText);
        } else {

            prefsEditor.putString(countryCode, inputText.replace(",", " "));
            prefsEditor.apply();
        }

        // This screen is finished before the results open, so it does not stay beneath them.
        finish();
        ARouter.getInstance().build("/product/GoodsListActivity").withString("key", binding.toolbarBinding.editSearch.getText().toString()).navigation();
    }

    @Override
    public View getBindView() {
        // Assigns binding, which every other method here reads.
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void setClickListeners() {
        binding.toolbarBinding.layoutBack.setOnClickListener(view -> onBackClicked(view));
        binding.toolbarBinding.btnSearch.setOnClickListener(view -> onSearchClick(view));
        binding.toolbarBinding.imgClear.setOnClickListener(view -> onClearInputClick(view));
        binding.deleteImage.setOnClickListener(view -> onClearHistoryClick(view));
    }

    public final void initHotSearchList() {
        // Hot items run in rows that wrap to new lines and pack toward the start.
        flexLayoutManager = new FlexboxLayoutManager(this);
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.hotList.setLayoutManager(flexLayoutManager);
        binding.hotList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Each item gets 10dp of space above it and to its left.
                rect.top = DensityUtils.dpToPx(10.0f);
                rect.left = DensityUtils.dpToPx(10.0f);
            }
        });
        hotSearchAdapter = new HotSearchAdapter(hotSearchList);
        hotSearchAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onHotItemClick(baseQuickAdapter, view, i));
        binding.hotList.setAdapter(hotSearchAdapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true);
        // Created here because initHotSearchList wraps hotSearchList and initHistoryViews fills
        // historyList from the preference under countryCode.
        historyList = new ArrayList<>();
        hotSearchList = new ArrayList<>();
        countryCode = SpCacheUtils.INSTANCE.getCountryCode();
        setClickListeners();
        initHotSearchList();
        initHistoryViews();
        // Runs last, so the hot adapter exists before any result arrives.
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the callback posted in onResume sees null and stops.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeybordUtils.closeKeybord(binding.toolbarBinding.editSearch, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs later on the main thread. By then the activity may be destroyed or finishing, so
        // binding and isFinishing are checked before the field is focused and the keyboard shown.
        binding.hotList.post(new Runnable() {
            @Override
            public void run() {
                if (getBinding(SearchActivity.this) == null || SearchActivity.this.isFinishing()) {
                    return;
                }
                getBinding(SearchActivity.this).toolbarBinding.editSearch.requestFocus();
                KeybordUtils.showKeyboard(SearchActivity.this, getBinding(SearchActivity.this).toolbarBinding.editSearch);
            }
        });
        // Later resumes rebuild historyList in place from the preference, which may have changed
        // while paused, and redraw the tags.
        if (resumed) {
            String string = prefs.getString(countryCode, "");
            historyList.clear();
            if (!TextUtils.isEmpty(string)) {
                if (string.contains(",")) {
                    historyList.addAll(Arrays.asList(string.split(",")));
                } else {
                    historyList.add(string);
                }
            }
            historyAdapter.notifyDataChanged();
        }
        resumed = true;
    }

    public final void onBackClicked(View view) {
        finish();
    }

    /**
     * The search button logs source code 0 and then shares doSearch with the keyboard action.
     */
    public final void onSearchClick(View view) {

        GAUtils.gaSearch(SearchActivity.this,binding.toolbarBinding.editSearch.getText().toString(),
                SpCacheUtils.INSTANCE.getGoSearchMode(), "0", "APP_SEARCH");

        AthenaUtil.INSTANCE.eventSearch(binding.toolbarBinding.editSearch.getText().toString(), "0", "APP_SEARCH");

        doSearch();
    }

    public final void onClearInputClick(View view) {
        binding.toolbarBinding.editSearch.setText("");
        binding.toolbarBinding.imgSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Besides erasing the stored string and the list, it moves the flow to a four-line cap with
     * the limit off. It hides the toggle directly, since the layout listener has already removed
     * itself.
     */
    public final void onClearHistoryClick(View view) {

        GAUtils.gaClearSearchHistory(SearchActivity.this,SpCacheUtils.INSTANCE.getGoSearchMode(), "APP_SEARCH");

        binding.flowLayout.setMaxLines(4);
        binding.flowLayout.setLimit(false);
        historyList.clear();
        prefsEditor.remove(countryCode);
        prefsEditor.apply();
        historyAdapter.notifyDataChanged();
        binding.moreText.setVisibility(View.GONE);
        binding.flagImage.setVisibility(View.GONE);
    }

    /**
     * Hot names are not cut to 26 characters; the history is updated the same way as in doSearch.
     * GA logs source 3 and Athena 2. ClickUtils then opens the item from its url type, target,
     * name and type code, and the screen finishes.
     */
    public final void onHotItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String countryHis = prefs.getString(countryCode, "");
        HotSearchBean hotSearchBean = hotSearchList.get(i);
        String name = hotSearchBean.getName();


        GAUtils.gaSearch(SearchActivity.this,name,
                SpCacheUtils.INSTANCE.getGoSearchMode(), "3", "APP_SEARCH");

        AthenaUtil.INSTANCE.eventSearch(name, "2", "APP_SEARCH");
        if (!TextUtils.isEmpty(countryHis)) {
            saveHistory(countryHis, name);
        } else {
            prefsEditor.putString(countryCode, name.replace(",", " "));
            prefsEditor.apply();
        }
        ClickUtils.goTo(this, hotSearchBean.getUrl_type(), hotSearchBean.getTarget(), hotSearchBean.getName(), hotSearchBean.getUrl_type_code());
        finish();
    }

    /**
     * Handles the keyboard search action in the same way as the listener set in initHistoryViews:
     * it logs source 1, runs doSearch, and returns false to leave the action unconsumed.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            GAUtils.gaSearch(SearchActivity.this,binding.toolbarBinding.editSearch.getText().toString(),
                    SpCacheUtils.INSTANCE.getGoSearchMode(), "1", "APP_SEARCH");

            AthenaUtil.INSTANCE.eventSearch(binding.toolbarBinding.editSearch.getText().toString(), "1", "APP_SEARCH");

            doSearch();
        }
        return false;
    }

    /**
     * Empty entries are ignored. The chosen term goes straight to the results route, and the
     * stored order is not changed. GA logs source 4 and Athena 2.
     */
    public final void onHistoryItemClick(View view, int i, FlowLayout flowLayout) {
        if (TextUtils.isEmpty(historyList.get(i))) {
            return;
        }

        GAUtils.gaSearch(SearchActivity.this,historyList.get(i),
                SpCacheUtils.INSTANCE.getGoSearchMode(), "4", "APP_SEARCH");

        AthenaUtil.INSTANCE.eventSearch(historyList.get(i), "2", "APP_SEARCH");

        finish();
        ARouter.getInstance().build("/product/GoodsListActivity").withString("key", historyList.get(i)).navigation();
    }

    /**
     * Turns the limit back on, then switches between six and two lines, setting the matching text
     * and arrow and redrawing the tags. When getLines reports neither value, only the limit
     * changes.
     */
    public final void onExpandToggleClick(View view) {
        binding.flowLayout.setLimit(true);
        if (binding.flowLayout.getLines() == 6) {
            binding.flowLayout.setMaxLines(2);
            binding.moreText.setText(getString(R.string.Search_more));
            binding.flagImage.setBackgroundResource(R.drawable.ic_down_normal);
            historyAdapter.notifyDataChanged();
        } else if (binding.flowLayout.getLines() == 2) {
            binding.flowLayout.setMaxLines(6);
            binding.moreText.setText(getString(R.string.Search_Hide));
            binding.flagImage.setBackgroundResource(R.drawable.ic_up_normal);
            historyAdapter.notifyDataChanged();
        }
    }

    /**
     * Ignores its argument and appends the current LiveData value to hotSearchList, which the
     * adapter shares, then redraws. A null value changes nothing.
     */
    public final void onSearchResult(List list) {
        if (searchViewModel.searchResults.getValue() != null) {
            hotSearchList.addAll((Collection) searchViewModel.searchResults.getValue());
            hotSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * history is the stored history and must be non-empty; term is the new term. The entry count has
     * no cap. Examples: "a" + "b" becomes "a,b"; "a" + "a" is unchanged; "a,b,c" + "b" becomes
     * "b,a,c".
     */
    public final void saveHistory(String history, String term) {
        StringBuffer stringBuffer;
        // Commas separate stored entries, so they cannot appear inside a term.
        term = term.replace(",", " ");
        // A history without a comma holds one entry, and the term is appended after it unless the
        // two are equal.
        if (!history.contains(",")) {
            if (!history.equals(term)) {
                // Writes under the country code read again from SpCacheUtils, not under the
                // countryCode field.
                prefsEditor.putString(SpCacheUtils.INSTANCE.getCountryCode(), history + "," + term);
                prefsEditor.apply();
                return;
            }
            return;
        }
        // Copied into an ArrayList because the list from Arrays.asList cannot remove elements.
        List entries = new ArrayList(Arrays.asList(history.split(",")));
        int i = 0;
        // Removes only the first entry equal to the term and then stops.
        while (true) {
            if (i >= entries.size()) {
                break;
            } else if (((String) entries.get(i)).equals(term)) {
                entries.remove(i);
                break;
            } else {
                i++;
            }
        }
        ArrayList reordered = new ArrayList(entries);
        // The term goes to the front, so "a,b" plus "c" becomes "c,a,b".
        reordered.add(0, term);
        stringBuffer = new StringBuffer();
        // Joins the entries with a comma between each pair and none at the end.
        for (int j = 0; j < reordered.size(); j++) {
            stringBuffer.append((String) reordered.get(j));
            if (j != reordered.size() - 1) {
                stringBuffer.append(",");
            }
        }
        prefsEditor.putString(SpCacheUtils.INSTANCE.getCountryCode(), stringBuffer.toString());
        prefsEditor.apply();
    }
}
