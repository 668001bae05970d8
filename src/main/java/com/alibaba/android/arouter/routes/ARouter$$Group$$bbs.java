/*
 * Registers the bbs group's eleven routes into the supplied map: ten activities and one fragment,
 * each under a "/bbs/" key with its lowercased path and the group "bbs". Only the detail route
 * declares parameter types; every other entry passes null there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.bbs.fragment.BBSPageFragment;
import com.draletra.xpark.bbs.view.BBSAccountActivity;
import com.draletra.xpark.bbs.view.BBSDetailActivity;
import com.draletra.xpark.bbs.view.BBSMessageActivity;
import com.draletra.xpark.bbs.view.BBSPostActivity;
import com.draletra.xpark.bbs.view.BBSPostListActivity;
import com.draletra.xpark.bbs.view.BBSProductListActivity;
import com.draletra.xpark.bbs.view.BBSProfileActivity;
import com.draletra.xpark.bbs.view.EditProfileActivity;
import com.draletra.xpark.bbs.view.TagActivity;
import com.draletra.xpark.bbs.view.VoteActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter$$Root$$app_bbs maps the group name "bbs" to this class. The group string used in the
 * entries below matches that name.
 */
public class ARouter$$Group$$bbs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bbs/BBSAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BBSAccountActivity.class, "/bbs/bbsaccountactivity", "bbs", null, -1, Integer.MIN_VALUE));
    // The double-brace initializer creates a new anonymous HashMap subclass on every call to
    // loadInto. It holds one key, "postId", with type code 8. The key is the parameter's name, so
    // renaming the parameter means changing this string as well.
    atlas.put("/bbs/BBSDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BBSDetailActivity.class, "/bbs/bbsdetailactivity", "bbs", new HashMap<String, Integer>() {{put("postId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSMessageActivity", RouteMeta.build(RouteType.ACTIVITY, BBSMessageActivity.class, "/bbs/bbsmessageactivity", "bbs", null, -1, Integer.MIN_VALUE));
    // This is the group's only FRAGMENT entry, so this key resolves to a fragment class rather
    // than a screen to start.
    atlas.put("/bbs/BBSPageFragment", RouteMeta.build(RouteType.FRAGMENT, BBSPageFragment.class, "/bbs/bbspagefragment", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSPostActivity", RouteMeta.build(RouteType.ACTIVITY, BBSPostActivity.class, "/bbs/bbspostactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSPostListActivity", RouteMeta.build(RouteType.ACTIVITY, BBSPostListActivity.class, "/bbs/bbspostlistactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSProductListActivity", RouteMeta.build(RouteType.ACTIVITY, BBSProductListActivity.class, "/bbs/bbsproductlistactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSProfileActivity", RouteMeta.build(RouteType.ACTIVITY, BBSProfileActivity.class, "/bbs/bbsprofileactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/EditProfileActivity", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/bbs/editprofileactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/bbs/tagactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/VoteActivity", RouteMeta.build(RouteType.ACTIVITY, VoteActivity.class, "/bbs/voteactivity", "bbs", null, -1, Integer.MIN_VALUE));
  }
}
