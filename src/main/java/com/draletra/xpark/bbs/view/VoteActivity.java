/*
 * Builds a vote from a question and lettered options, then returns it to the caller. The action
 * field drives a three-state flow: empty (no vote), add (editing the question and options) and
 * save (read-only preview). Each transition swaps the visibility of layoutEmpty, layoutAdd and
 * layoutSave and relabels btnAdd. optionList is shared by the editing adapter and the preview
 * adapter, so each change notifies one or both. The closing date and the way setting come from a
 * DialogUtils dialog through EventBus events handled in onEventMainThread, which also removes
 * options. A VoteConfirmEvent returns the way, date, title and options with RESULT_OK.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.adapter.VoteListAdapter;
import com.draletra.xpark.bbs.adapter.VoteOptionAdapter;
import com.draletra.xpark.bbs.databinding.ActivityVoteBinding;
import com.draletra.xpark.bbs.entity.OptionBean;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImmersiveBarHelper;
import unnamed.OptionRemoveEvent;
import unnamed.SelectDateEvent;
import unnamed.ClearVoteEvent;
import unnamed.VoteConfirmEvent;
import unnamed.VoteWayEvent;

@Route(path = "/bbs/VoteActivity")
public class VoteActivity extends BaseActivity {
    private ActivityVoteBinding binding;
    /**
     * These are the values of action: empty shows the placeholder, add shows the editing list, and
     * save shows the preview.
     */
    private static final String TYPE_EMPTY = "empty";
    private static final String TYPE_ADD = "add";
    private static final String TYPE_SAVE = "save";
    /**
     * Current state; onCreate sets it to save when a non-empty title extra is present and to empty
     * otherwise.
     */
    private String action;
    private ArrayList<OptionBean> optionList;
    private VoteOptionAdapter voteOptionAdapter;
    private LinearLayoutManager addManager;
    private LinearLayoutManager saveManager;

    private VoteListAdapter voteListAdapter;

    /**
     * Passed to the vote dialog together with the date. It is 1 when the incoming "way" extra is
     * true and 0 otherwise, and a VoteWayEvent does not update it.
     */
    private int index = 0;
    /**
     * Closing date in the form "yyyy-MM-dd HH:mm:ss"; showTimeDialog parses it by fixed character
     * positions and writes it back in the same form.
     */
    private String _voteDate;
    private boolean _voteWay;

    /**
     * Handles btnAdd according to action. From empty it switches to add, seeding option A. only if
     * the list is empty. In add it appends the next lettered option. In save it opens the vote
     * settings dialog.
     */
    private void callListener() {
        if (action.equals(TYPE_EMPTY)) {
            //初始化数据
            if (optionList.size() == 0) {
                // After a delete the list is empty and gets a fresh A. here; on first open
                // onCreate has already added A., so nothing is duplicated.
                initData();
            }

            action = TYPE_ADD;
            binding.btnAdd.setText("Add options");
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.layoutSave.setVisibility(View.GONE);
            binding.layoutAdd.setVisibility(View.VISIBLE);

        }
        else if (action.equals(TYPE_ADD)) {
            // Options run from A. to Z., so once 26 exist, further taps do nothing.
            if (optionList.size() == 26) {
                return;
            }

            // next letter after the last option's tag
            char tag = (char) (((optionList.get(optionList.size() - 1).tag).replace(".", "")).getBytes()[0] + 1);
            // The new letter is the first byte of the last tag plus one. For example, a last tag
            // of "C." becomes "C", byte 67, plus one gives 68, which is 'D', so the new tag is
            // "D.". The re-lettering after a removal keeps the last tag in sequence.
            OptionBean optionBean = new OptionBean();
            optionBean.tag = tag + ".";
            optionList.add(optionBean);
            voteOptionAdapter.notifyDataSetChanged();
        }
        else if (action.equals(TYPE_SAVE)) {
            // Opens the settings dialog with index and the current closing date; its date, way and
            // confirm actions come back as events handled in onEventMainThread.
            DialogUtils.showVoteDailog(this, index, _voteDate);
        }
    }

    /**
     * Adds the first option, tagged "A."; the null check guards the notify for the case where the
     * editing adapter has not been created yet.
     */
    private void initData() {
        OptionBean option = new OptionBean();
        option.tag = "A.";
        optionList.add(option);

        if (voteOptionAdapter != null) {
            voteOptionAdapter.notifyDataSetChanged();
        }
    }

    private void initOptionRecyclerview() {
        // Preview list for the save state; it shares optionList with the editing adapter.
        voteListAdapter = new VoteListAdapter(optionList);
        saveManager = new LinearLayoutManager(this);
        binding.recyclerviewSave.setLayoutManager(saveManager);
        binding.recyclerviewSave.setAdapter(voteListAdapter);
    }

    private void initQuestionRecyclerview() {
        // Editing list for the add state, backed by the same optionList.
        voteOptionAdapter = new VoteOptionAdapter(optionList);
        addManager = new LinearLayoutManager(this);
        binding.recyclerviewAdd.setLayoutManager(addManager);
        binding.recyclerviewAdd.setAdapter(voteOptionAdapter);
    }

    /**
     * Opens a date picker that starts at the saved closing date, or at the current time when none
     * is set. It writes the picked day back into the dialog text and into _voteDate.
     */
    private void showTimeDialog() {
        int year, month, day, hour, min, s;
        //获取系统时间
        Calendar calander = Calendar.getInstance();
        if (TextUtils.isEmpty(_voteDate)) {
            year = calander.get(Calendar.YEAR);
            month = calander.get(Calendar.MONTH);
            day = calander.get(Calendar.DAY_OF_MONTH);
            hour = calander.get(Calendar.HOUR_OF_DAY);
            min = calander.get(Calendar.MINUTE);
            s = calander.get(Calendar.SECOND);
        }
        else {
            // These are the fixed positions in "yyyy-MM-dd HH:mm:ss": year 0-3, month 5-6, day
            // 8-9, hour 11-12, minute 14-15, and second from 17 on. Month is reduced by one
            // because Calendar and DatePickerDialog count months from zero, so "03" becomes 2.
            year = Integer.parseInt(_voteDate.substring(0, 4));
            month = Integer.parseInt(_voteDate.substring(5, 7)) - 1;
            day = Integer.parseInt(_voteDate.substring(8, 10));
            hour = Integer.parseInt(_voteDate.substring(11, 13));
            min = Integer.parseInt(_voteDate.substring(14, 16));
            s = Integer.parseInt(_voteDate.substring(17));

            calander.set(Calendar.MONTH, month);
            calander.set(Calendar.YEAR, year);
            calander.set(Calendar.HOUR_OF_DAY, hour);
            calander.set(Calendar.MINUTE, min);
            calander.set(Calendar.SECOND, s);
            calander.set(Calendar.DAY_OF_MONTH, day);
        }

        // The picker chooses only a day, so the hour, minute and second from the saved date or the
        // current time are kept; the lambda needs these effectively final copies.
        int finalHour = hour;
        int finalMin = min;
        int finalS = s;
        DatePickerDialog dialog = new DatePickerDialog(this, (view, pickedYear, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so one is added back, and values below 10 get a leading
            // zero. For example, month index 2 becomes "03" and day 7 becomes "07".
            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            DialogUtils.tvDate.setText(pickedYear + "-" + monthStr + "-" + dayStr);
            // The time part is padded the same way, so an hour of 9 and a minute of 5 give
            // "09:05".
            _voteDate = pickedYear + "-" + monthStr + "-" + dayStr + " " + (finalHour < 10 ? "0" + finalHour : finalHour) + ":" + (finalMin < 10 ? "0" + finalMin : finalMin) + ":" + (finalS < 10 ? "0" + finalS : finalS);
        }, year, month, day);
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    @Override
    public View getBindView() {
        binding = ActivityVoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);

        // Pads the toolbar by the status bar height and the root by the navigation bar height.
        ImmersiveBarHelper.INSTANCE.applyFullScreen(
                this, false, true, false, true,
                null, new ImmersiveBarHelper.InsetsCallback() {
                    @Override
                    public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                        binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
                        binding.getRoot().setPaddingRelative(0, 0, 0, navBarHeight);
                    }

                    @Override
                    public void getImeHeight(int imeHeight) {

                    }
                }
        );

        GAUtils.gaOpenScreen(this, "BBS_VOTE", "APP_BBS_VOTE");

        // Created before both adapters so that they wrap the same list.
        optionList = new ArrayList<>();
        initQuestionRecyclerview();
        initOptionRecyclerview();

        // A non-empty title extra means an existing vote is being reopened, so the screen starts
        // in the save preview with the passed title, date, way and options.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            action = TYPE_SAVE;
            binding.btnAdd.setText("Submit");

            binding.layoutSave.setVisibility(View.VISIBLE);
            binding.layoutAdd.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.imageDelete.setVisibility(View.VISIBLE);
            binding.imageEdit.setVisibility(View.VISIBLE);

            String title = getIntent().getStringExtra("title");
            String date = getIntent().getStringExtra("date");
            boolean way = getIntent().getBooleanExtra("way", false);
            // The incoming "way" flag sets index, which is passed to the dialog, and seeds
            // _voteWay. A VoteWayEvent changes _voteWay afterwards.
            int n = way ? 1 : 0;
            _voteWay = way;
            if (!TextUtils.isEmpty(date)) {
                _voteDate = date;
            }
            index = n;
            // The whole list extra is added. The title is shown in the preview and also prefilled
            // in the editor for a later edit.
            ArrayList<OptionBean> list = getIntent().getParcelableArrayListExtra("list");
            optionList.addAll(list);
            binding.tvQuestionTitle.setText(title);
            voteOptionAdapter.notifyDataSetChanged();
            binding.editQuestion.setText(title);
            voteListAdapter.notifyDataSetChanged();
        }
        else {
            action = TYPE_EMPTY;
            // A new vote starts with one option, "A.", ready for the add state.
            initData();
        }

        binding.btnAdd.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            callListener();
        });

        binding.tvSave.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            // Saving needs at least two options, a question and text in every option; the first
            // check that fails shows its toast and stops.
            if (optionList.size() < 2) {
                Toast.makeText(this, "add options", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(binding.editQuestion.getText().toString())) {
                Toast.makeText(this, "enter your question", Toast.LENGTH_SHORT).show();
                return;
            }

            for (int i = 0; i < optionList.size(); i++) {
                if (TextUtils.isEmpty(optionList.get(i).content)) {
                    Toast.makeText(this, "Please enter options", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            binding.btnAdd.setText("Submit");
            binding.tvSave.setVisibility(View.GONE);
            binding.imageDelete.setVisibility(View.VISIBLE);
            binding.imageEdit.setVisibility(View.VISIBLE);
            binding.tvQuestionTitle.setText(binding.editQuestion.getText().toString());
            binding.layoutSave.setVisibility(View.VISIBLE);
            binding.layoutAdd.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.GONE);
            voteListAdapter.notifyDataSetChanged();
            // Entering save leaves optionList as it is; the preview is refreshed from the same
            // data.
            action = TYPE_SAVE;
        });

        // Editing returns to the add state with the current options and question unchanged.
        binding.imageEdit.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            binding.layoutAdd.setVisibility(View.VISIBLE);
            binding.layoutSave.setVisibility(View.GONE);
            action = TYPE_ADD;
            binding.btnAdd.setText("Add options");
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.imageDelete.setVisibility(View.GONE);
            binding.imageEdit.setVisibility(View.GONE);
        });

        // Deleting the vote posts ClearVoteEvent, empties the options and the question, and goes
        // back to the empty state; the next btnAdd press seeds option A. again.
        binding.imageDelete.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            EventBus.getDefault().post(new ClearVoteEvent());
            action = TYPE_EMPTY;
            binding.layoutSave.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutAdd.setVisibility(View.GONE);
            binding.btnAdd.setText("Add vote");
            optionList.clear();
            voteOptionAdapter.notifyDataSetChanged();
            voteListAdapter.notifyDataSetChanged();
            binding.tvSave.setVisibility(View.GONE);
            binding.imageDelete.setVisibility(View.GONE);
            binding.imageEdit.setVisibility(View.GONE);
            binding.editQuestion.setText("");
        });

        binding.imgBack.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Pairs with the register call in onCreate, since the subscriber method lives on this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribes to Object, so while registered, any event posted on the default bus reaches this
     * method on the main thread and is sorted by instanceof.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        if (object instanceof OptionRemoveEvent) {
            int position = ((OptionRemoveEvent) object).position;

            // Removal is refused while two or fewer options exist, so a vote keeps at least two.
            if (optionList.size() < 3) {
                return;
            }

            optionList.remove(position);
            // re-letter the remaining options A., B., C., ...
            for (int i = 0; i < optionList.size(); i++) {
                // 65 is 'A', so index 0 gets "A.", index 1 gets "B." and so on, which closes any
                // gap left by the removal.
                char tag = (char) (65 + i);
                optionList.get(i).tag = tag + ".";
            }
            voteOptionAdapter.notifyDataSetChanged();
            voteListAdapter.notifyDataSetChanged();
        }
        else if (object instanceof SelectDateEvent) {
            showTimeDialog();
        }
        else if (object instanceof VoteWayEvent) {
            // Only _voteWay changes here; index keeps the value set in onCreate.
            _voteWay = ((VoteWayEvent) object).way;
        }
        else if (object instanceof VoteConfirmEvent) {
            // The date text shown in the dialog is what gets checked, not _voteDate.
            if (TextUtils.isEmpty(DialogUtils.tvDate.getText().toString())) {
                Toast.makeText(this, "Please select closing date", Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is held in a static field of DialogUtils, so its reference is cleared
            // after dismissing.
            if (DialogUtils.voteDialog != null) {
                DialogUtils.voteDialog.dismiss();
                DialogUtils.voteDialog = null;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The result uses the same keys onCreate reads, so these extras can be passed back in
            // to reopen the vote in the save state.
            intent.putExtra("way", _voteWay);
            intent.putExtra("date", _voteDate);
            intent.putExtra("title", binding.tvQuestionTitle.getText().toString());
            bundle.putParcelableArrayList("list", optionList);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
