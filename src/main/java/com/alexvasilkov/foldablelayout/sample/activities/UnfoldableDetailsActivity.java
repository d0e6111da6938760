/*
 * Runs a search screen for forum posts. A query submitted in the action-bar SearchView starts a
 * searchall task that fetches the configured number of pages from the user-search URL. When that
 * yields nothing and the "ischoose" preference is on, its onPostExecute chains a search task over
 * the board-search URL with the same query. Each task collects pages on a worker thread and gives
 * its list to a PaintingsAdapter only when it finishes, while a shared LoadToast reports progress.
 * openDetails loads a post into a ProgressWebView and unfolds the UnfoldableView, and Back folds
 * it again before leaving. The "config" SharedPreferences hold the page count, the fallback
 * switch, colours and counters used across these parts.
 */
package com.alexvasilkov.foldablelayout.sample.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar.LayoutParams;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alexvasilkov.android.commons.utils.Views;
import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.alexvasilkov.foldablelayout.sample.items.Painting;
import com.alexvasilkov.foldablelayout.sample.items.PaintingsAdapter;
import com.alexvasilkov.foldablelayout.shading.GlanceFoldShading;
import com.demo.tools.ProgressWebView;
import com.demo.tools.ToastUil;
import com.demo.tools.gettiezi;
import com.example.flodemo.R;
import com.example.flodemo.about;
import com.example.flodemo.tiezi;
import com.gitonway.lee.niftynotification.lib.Configuration;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

import net.steamcrafted.loadtoast.LoadToast;

import app.adsbrowser.br.AdSize;
import app.adsbrowser.br.AdView;
import app.adsbrowser.br.AdViewListener;

public class UnfoldableDetailsActivity extends BaseActivity {

	private View mListTouchInterceptor;
	private View mDetailsLayout;
	private ListView mListView;
	private UnfoldableView mUnfoldableView;
	private SearchView searchView;
	private PopupWindow mpopupWindow;
	/**
	 * The user-search URL is this prefix, then the query URL-encoded as GBK, then
	 * userSearchUrlEnd. Its trailing pn= lets the task append a 1-based page number.
	 */
	private String userSearchUrlStart = "http://tieba.baidu.com/f/search/ures?ie=utf-8&kw=&qw=&rn=10&un=";
	private String userSearchUrlEnd = "&only_thread=&sm=1&sd=&ed=&pn=";
	/**
	 * Refreshed from the "ischoose" preference each time a user search finishes. When true, an
	 * empty user search falls back to the board search.
	 */
	private boolean isgoon = true;
	/**
	 * Each reference is set to null when its task finishes, and onQueryTextSubmit checks both to
	 * decide whether to cancel a running search or start a new one.
	 */
	searchall searchAllTask = null;
	search searchTask;
	/**
	 * Shared by both tasks: searchall always creates a new one, and a chained search reuses it.
	 */
	LoadToast loadToast;
	View emptyView;
	Animation inAnimation, hyperspaceJumpAnimation;
	/**
	 * The board-search URL is built the same way as the user-search URL: prefix, GBK-encoded
	 * query, then this suffix ending in pn= for the page number.
	 */
	private String boardSearchUrlStart = "http://tieba.baidu.com/f/search/res?isnew=1&kw=&qw=";
	private String boardSearchUrlEnd = "&rn=10&un=&only_thread=0&sm=1&sd=&ed=&pn=";
	/**
	 * Page count, read again from the "how" preference (default 5) on every submit.
	 */
	int num;
	private boolean iscancle = false;
	boolean isdes = false;
	/**
	 * Background choices for the empty view; the index stored under "imgbac" selects one, and the
	 * default 4 picks the last.
	 */
	int[] imgso = new int[] { R.drawable.mei, R.drawable.mingyue, R.drawable.hua, R.drawable.hehua, R.drawable.zhi };
	private static Boolean isExit = false;
	/**
	 * Board-search task. It appends every page's items to its own list, reports progress on the
	 * toast, and replaces the list's adapter only when it finishes with at least one item.
	 */
	public class search extends AsyncTask<Void, Integer, Void> {
		String url, search;
		int numba;
		// This run's own list, so a cancelled run still fetching a page adds nothing to a newer one.
		ArrayList<tiezi> results;

		/**
		 * url must end where a page number can be appended; key is sent with every page request
		 * and is also passed to the adapter.
		 */
		public search(String url, String key, int num) {
			this.url = url;
			this.search = key;
			this.numba = num;
		}

		@SuppressLint("InflateParams")
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("TAG", url);
			isdes = false;
			// Each run starts a new list rather than clearing the old one, so an adapter built
			// from an earlier search keeps its own list. The worker thread appends to this task's
			// field, and the list is handed to an adapter only in onPostExecute.
			results = new ArrayList<tiezi>();
			// When chained from a finished searchall, the toast already exists and only its text
			// changes. Otherwise a toast with random colours is created.
			if (loadToast != null)
				loadToast.setText("正在使用全吧搜索进行搜索，  still loading....");
			else {
				loadToast = new LoadToast(UnfoldableDetailsActivity.this)
						.setText("正在使用全吧搜索进行搜索，  still loading....").setTranslationY(100);
				loadToast.setBackgroundColor(getRandomColor());
				loadToast.setProgressColor(getRandomColor());
				loadToast.setTextColor(Color.BLACK);
			}
			loadToast.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			gettiezi g = new gettiezi();
			try {
				// Requests url + 1, url + 2 and so on up to the activity's num field. After each
				// page it publishes a pair: -1 if the page had items or -2 if it was empty,
				// followed by the 1-based page number.
				for (int i = 0; i < num; i++) {
					ArrayList<tiezi> page = g.gettiezi(url + (i + 1), search);
					int j;
					for (j = 0; j < page.size(); j++) {
						results.add(page.get(j));
					}
					if (page.size() != 0) {
						publishProgress(-1, (i + 1));
					} else {
						publishProgress(-2, (i + 1));
					}
					// A cancel is noticed only here, after the current page's items have been
					// added.
					if (isCancelled()) {
						break;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// On cancellation this callback runs instead of onPostExecute, so no adapter is set.
			loadToast.error();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// The text changes only on every tenth page, for example pages 10, 20 and 30. With
			// fewer than 10 pages the toast keeps its starting text.
			if (values[1] % 10 == 0 && values[1] != 0 && values[0] == -1) {
				loadToast.setText("前" + values[1] + "页已经 搜到啦");
			}
			if (values[0] == -2 && values[1] % 10 == 0 && values[1] != 0) {
				loadToast.setText("前" + values[1] + "没数据....度娘 还我数据。。눈_눈。。");
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Clearing both references lets the next submit start a new search instead of trying
			// to cancel this one.
			searchAllTask = null;
			searchTask = null;
			// Only a non-empty list replaces the adapter. An empty result leaves the previous list
			// on screen.
			if (results.size() > 0) {
				loadToast.success();
				ToastUil.showShortToast(UnfoldableDetailsActivity.this, "搜索完成，快回来看看吧", 4000);
				mListView.setAdapter(new PaintingsAdapter(UnfoldableDetailsActivity.this, results, search));
			} else {
				showmessage("很抱歉 搜索失败，可能因为网络不稳定...这是我最不想看到的.....希望你永远不会看到这条消息", 2, 1500, 48);
				loadToast.error();
			}

		}
	}

	/**
	 * User-search task. It pages through the user-search URL and retries pages that look like a
	 * repeat of the previous one. When it finds nothing, it may hand the query over to the board
	 * search.
	 */
	public class searchall extends AsyncTask<Void, Integer, Void> {

		String url, search;
		int num;
		boolean isnext = false;
		// This run's own list, so a cancelled run still fetching a page adds nothing to a newer one.
		ArrayList<tiezi> results;

		public searchall(String url, String key, int num) {
			this.url = url;
			this.search = key;
			this.num = num;
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			isdes = false;
			results = new ArrayList<tiezi>();
			Log.d("TAG", url);
			// A new toast every run, which a chained search then reuses.
			loadToast = new LoadToast(UnfoldableDetailsActivity.this)
					.setText("正在搜索用户.由于百度方面原因，搜索无法加快》，您可以切出去玩会再回来哦~~").setTranslationY(100);
			loadToast.setBackgroundColor(getRandomColor());
			loadToast.setProgressColor(getRandomColor());
			loadToast.setTextColor(Color.BLACK);
			loadToast.show();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			if (values[1] % 10 == 0 && values[1] != 0 && values[0] == -1) {
				loadToast.setText("前" + values[1] + "页已经 搜到啦");
			}
			if (values[1] % 10 == 0 && values[1] != 0 && values[0] == -2) {
				loadToast.setText("高级搜索未搜索到数据... ");
				isnext = true;
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			searchAllTask = null;
			loadToast.error();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				for (int i = 0; i < num; i++) {
					// A null page is skipped without any progress update, but a cancel is still
					// checked first.
					ArrayList<tiezi> page = gettiezi.getuser(url + (i + 1), search);
					if (page == null) {
						if (isCancelled()) {
							break;
						}
						continue;
					}
					// A page whose last item has the same content as the last collected item is
					// treated as a repeat. The task waits 2 s and refetches, then does so once
					// more if the repeat persists. For example, if page 3 ends with page 2's last
					// post, page 3 is fetched up to twice more, and the final fetch is appended
					// whatever it holds.
					if (results.size() != 0 && page.size() != 0
							&& results.get(results.size() - 1).getContont().equals(page.get(page.size() - 1).getContont())) {
						Log.d("AP", "第" + (i + 1) + "网页重复了");
						// A cancel(true) during this sleep raises InterruptedException, and the
						// catch below turns that into the end of the loop.
						Thread.sleep(2000);
						page = gettiezi.getuser(url + (i + 1), search);
						if (results.get(results.size() - 1).getContont().equals(page.get(page.size() - 1).getContont())) {
							Thread.sleep(2000);
							page = gettiezi.getuser(url + (i + 1), search);
							Log.d("AP", "shsih");

						}
					}// 防止百度的重复问题
					int j;

					for (j = 0; j < page.size(); j++) {
						results.add(page.get(j));
					}
					if (page.size() != 0) {
						publishProgress(-1, (i + 1));
					} else {
						publishProgress(-2, (i + 1));
					}
					// The cancel check comes after appending, so a cancelled run still adds the
					// page it was fetching to its own list.
					if (isCancelled()) {
						break;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
			searchAllTask = null;
			// Read here, not at submit time, so a checkbox change made while the search ran still
			// decides the fallback.
			UnfoldableDetailsActivity.this.isgoon = preferences.getBoolean("ischoose", true);
			// The "toast" counter limits this notice to three showings. The default 3 becomes 1
			// (first notice), 1 becomes 2, and 2 becomes 3, which is stored as 1000 so that
			// neither branch matches again.
			if (results.size() == 0) {
				if (preferences.getInt("toast", 3) == 3) {
					SharedPreferences.Editor editor = preferences.edit();
					int num = 1;
					editor.putInt("toast", num);
					editor.commit();
					Toast.makeText(UnfoldableDetailsActivity.this,
							"由于百度贴吧搜索原因，有些用户无法搜到，但是我会启用全吧搜索帮助您获取信息，该信息只会提示 3次" + "   第 " + num + "次", Toast.LENGTH_LONG)
							.show();
				} else if (preferences.getInt("toast", 3) < 3) {
					SharedPreferences.Editor editor = preferences.edit();
					int num = preferences.getInt("toast", 3) + 1;
					if (num == 3)
						editor.putInt("toast", 1000);
					else
						editor.putInt("toast", num);
					editor.commit();
					Toast.makeText(UnfoldableDetailsActivity.this,
							"由于百度贴吧搜索原因，有些用户无法搜到，但是我会启用全吧搜索帮助您获取信息，该信息只会提示 3次" + "   第 " + num + "次", Toast.LENGTH_LONG)
							.show();
				}
			}
			// Chaining happens after searchAllTask is cleared. A later submit therefore reaches
			// the branch that cancels searchTask.
			if (isgoon && results.size() == 0) {
				// 说明已经搜索一边 则拨打百度方面接口
				try {
					loadToast.error();
					showmessage("由于百度原因...导致直接搜索用户失败,没事 根据您的习惯 我将会 进行 全吧搜索，帮助您搜索....", 2, 5000, 48);
					// The same query is re-encoded as GBK into the board-search URL, and this
					// task's page count is passed along.
					searchTask = new search(
							boardSearchUrlStart + URLEncoder.encode(search, "GBK") + boardSearchUrlEnd, search, num);
					searchTask.execute();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				// No results and fallback switched off: the user is only told, and the old list
				// stays.
				if (results.size() == 0 && !isgoon) {
					showmessage("抱歉由于百度原因..搜索不到用户同时您没有开启全吧搜索。。。。建议您开启全吧搜索。。。", 2, 75000, 48);
					loadToast.error();
				} else {
					loadToast.success();
					ToastUil.showShortToast(UnfoldableDetailsActivity.this, "搜索完成，快回来看看吧", 4500);
					mListView.setAdapter(new PaintingsAdapter(UnfoldableDetailsActivity.this, results, search));
				}
			}

		}

	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the screen opens, even though a SearchView is
		// present.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_unfoldable_details);
		initActionBar();
		// Must run before any showmessage call, because showmessage picks a random entry from the
		// effects list and nextInt(0) on an empty list throws.
		initeffect();
		listContainer = (FrameLayout) findViewById(R.id.listdemo);
		// Runs after setContentView. setContentView clears the content area, so an ad view added
		// before it would be removed.
		setupBannerAd(this);
		final SharedPreferences mpreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		// The notice shows only when the stored value is 1. Writing 2 stops it from showing again,
		// and the default 0 never triggers it.
		if (mpreferences.getInt("userfirst", 0) == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.warning);
			builder.setTitle("使用 须知！！！");
			builder.setCancelable(false);
			builder.setMessage("本软件 完全免费 ，娱乐而已，何必认真，有什么不懂得找到找到关于就明白了.如果支持开发者，请点击广告，谢谢使用，");
			builder.setPositiveButton("我知道了！！！", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			builder.show();
			SharedPreferences.Editor editor = mpreferences.edit();
			editor.putInt("userfirst", 2);
			editor.commit();
		}

		mListView = Views.find(this, R.id.list_view);
		emptyView = this.findViewById(R.id.emptyview);
		emptyView.setBackgroundResource(imgso[mpreferences.getInt("imgbac", 4)]);
		// A long press picks a random background and saves its index, so the next onCreate shows
		// the same one.
		emptyView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ToastUil.showShortToast(UnfoldableDetailsActivity.this, "更换图片啦，希望  能喜欢", 0);
				Random random = new Random();
				// nextInt(length) yields 0 to 4, always a valid index; it can repeat the current
				// image.
				int index = random.nextInt(imgso.length);
				emptyView.setBackgroundResource(imgso[index]);
				SharedPreferences.Editor editor = mpreferences.edit();
				editor.putInt("imgbac", index);
				editor.commit();
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.bacout);
		inAnimation = AnimationUtils.loadAnimation(this, R.anim.bacin);

		// The ListView shows emptyView while it has no adapter or the adapter is empty, which is
		// the case until a search succeeds.
		mListView.setEmptyView(emptyView);
		mListView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				Toast.makeText(getApplicationContext(), "changan", Toast.LENGTH_SHORT).show();
				return false;
			}
		});

		mListView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		// The interceptor is made clickable only while the fold animates (onUnfolding and
		// onFoldingBack) to block list touches. It is switched off again once the view is fully
		// unfolded or folded back.
		mListTouchInterceptor = Views.find(this, R.id.touch_interceptor_view);
		mListTouchInterceptor.setClickable(false);

		mDetailsLayout = Views.find(this, R.id.details_layout);
		// Hidden until unfolding begins and hidden again in onFoldedBack, so it appears only while
		// details are open or animating.
		mDetailsLayout.setVisibility(View.INVISIBLE);
		mUnfoldableView = Views.find(this, R.id.unfoldable_view);
		Bitmap glance = BitmapFactory.decodeResource(getResources(), R.drawable.unfold_glance);
		// You can use setFoldShading(FoldShading) method if you want to use
		// custom shading.
		mUnfoldableView.setFoldShading(new GlanceFoldShading(this, glance));
		mUnfoldableView.setOnFoldingListener(new UnfoldableView.SimpleFoldingListener() {
			@Override
			public void onUnfolding(UnfoldableView unfoldableView) {
				mListTouchInterceptor.setClickable(true);
				mDetailsLayout.setVisibility(View.VISIBLE);
				Log.d("TAG", "onUnfolding");
			}

			@Override
			public void onUnfolded(UnfoldableView unfoldableView) {
				mListTouchInterceptor.setClickable(false);
				Log.d("TAG", "onUnfolded");
			}

			@Override
			public void onFoldingBack(UnfoldableView unfoldableView) {
				mListTouchInterceptor.setClickable(true);
				Log.d("TAG", "onFoldingBack");
			}

			@Override
			public void onFoldedBack(UnfoldableView unfoldableView) {
				mListTouchInterceptor.setClickable(false);
				mDetailsLayout.setVisibility(View.INVISIBLE);
				Log.d("TAG", "onFoldedBack");
			}
		});
	}

	/**
	 * duration sets the animation length, and the display time is fixed at 1500 ms. height sets
	 * the view height, and line sets the text line count. All three colours are random hex
	 * strings, and the effect is drawn from the list that initeffect fills.
	 */
	public void showmessage(String info, int line, int duration, int height) {
		Configuration cfg = new Configuration.Builder().setAnimDuration(duration).setDispalyDuration(1500)
				.setBackgroundColor(getRandomstringColor()).setTextColor(getRandomstringColor())
				.setIconBackgroundColor(getRandomstringColor()).setTextPadding(20).setViewHeight(height)
				.setTextLines(line)// You had better use setViewHeight instead of it.
				.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)// only text gravity
				.build();
		Effects e = effects.get(new Random().nextInt(effects.size()));
		// The notification is attached to the listdemo container.
		NiftyNotificationView.build(this, info, e, R.id.listdemo, cfg).setIcon(R.drawable.huajixiao).show();
	}

	@Override
	public void onBackPressed() {
		// Back closes open or opening details first, and only leaves the screen once they are
		// folded.
		if (mUnfoldableView != null && (mUnfoldableView.isUnfolded() || mUnfoldableView.isUnfolding())) {
			mUnfoldableView.foldBack();
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * Uses the SearchView's window token, so the SearchView must be attached to a window.
	 */
	public static void hideKeybord(SearchView searchView, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE); // 强制隐藏键盘
		imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0); // 强制隐藏键盘
	}

	FrameLayout listContainer;

	/**
	 * Puts a custom SearchView into the action bar and restores its background from "scolor"
	 * (default #222222).
	 */
	private void initActionBar() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		// 自定义View
		View view = getLayoutInflater().inflate(R.layout.custom_searchview, null);
		// 新建布局管理器
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// 设置布局管理器作用于自定义View?
		getActionBar().setCustomView(view, layoutParams);
		final SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		searchView = (SearchView) view.findViewById(R.id.sv_searchview);
		searchView.setBackgroundColor(preferences.getInt("scolor", Color.parseColor("#222222")));
		searchView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap sets a random background and saves it, so the colour survives restarts.
				int color = getRandomColor();
				searchView.setBackgroundColor(color);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("scolor", color);
				editor.commit();
				ToastUil.showShortToast(UnfoldableDetailsActivity.this, "您更换了颜色  长按可以回复为黑色,", 0);
			}
		});

		searchView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Resets the saved colour to the same #222222 that serves as the default when
				// nothing is stored.
				searchView.setBackgroundColor(Color.parseColor("#222222"));
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("scolor", Color.parseColor("#222222"));
				editor.commit();
				ToastUil.showShortToast(UnfoldableDetailsActivity.this, "已经更改为默认颜色,手指要快速 滑出才会生效 哦", 0);
				// Returning false leaves the long press unconsumed, so by the platform's touch
				// handling, lifting the finger over the view can still fire the tap listener above
				// and replace the default with a random colour.
				return false;
			}
		});

		// 设置文本监听，点击搜索按钮的时候走这个方法
		searchView.setOnQueryTextListener(new OnQueryTextListener() {
			// 搜索按钮点击时
			@Override
			public boolean onQueryTextSubmit(String query) {
				num = preferences.getInt("how", 5);
				if (isNetworkConnected()) {
					// A submit while a search is running only cancels it, and the user must submit
					// again to start a new one. For example, submit during a user search cancels
					// it; the next submit finds both references null and starts fresh. A
					// searchAllTask that is set but not running makes the submit do nothing.
					if (searchAllTask != null) {
						if (searchAllTask.getStatus() == Status.RUNNING) {
							searchAllTask.cancel(true);
							Toast.makeText(UnfoldableDetailsActivity.this, "您终止了上一轮高级搜索！！请再次点击搜索！！", 1000).show();
							searchAllTask = null;
							searchView.setFocusable(true);

						}
					} else {
						if (searchTask != null && searchTask.getStatus() == Status.RUNNING) {
							searchTask.cancel(true);
							Toast.makeText(UnfoldableDetailsActivity.this, "您终止了上一轮全吧搜索！！请再次点击搜索！！", 1000).show();
							searchTask = null;
							searchView.setFocusable(true);

						} else {
							try {
								// The query is GBK-encoded into the user-search URL, and the raw
								// query is kept for the adapter.
								searchAllTask = new searchall(userSearchUrlStart + URLEncoder.encode(query, "GBK") + userSearchUrlEnd,
										query, num);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							searchAllTask.execute();
						}
					}
				} else {
					// Without an active or connecting network, no task is started.
					showmessage("还没有链接网络呢....不开心.........逗你的...", 2, 3000, 48);
				}
				Log.d("TAG", boardSearchUrlStart);
				return false;
			}

			// 搜索框输入变化时，包括删除
			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Opens the settings popup and closes the keyboard that the action-bar SearchView may have
		// left open.
		case R.id.action_settings:
			showPopMenu();
			hideKeybord(searchView, this.getApplicationContext());
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private ArrayList<Effects> effects = new ArrayList<Effects>();

	/**
	 * Fills the list that showmessage picks from at random; onCreate calls this before anything
	 * can show a message.
	 */
	public void initeffect() {
		effects.add(Effects.scale);
		effects.add(Effects.thumbSlider);
		effects.add(Effects.jelly);
		effects.add(Effects.slideIn);
		effects.add(Effects.flip);
		effects.add(Effects.standard);
		effects.add(Effects.slideOnTop);// 系统自带的效果
	}

	/**
	 * Adds a banner ad over the content area, pinned to the bottom-right. context must be an
	 * Activity because of the cast below.
	 */
	private void setupBannerAd(Context context) {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		AdView adView = new AdView(context, AdSize.FIT_SCREEN);
		adView.setAdListener(new AdViewListener() {

			@Override
			public void onSwitchedAd(AdView adView) {
			}

			@Override
			public void onReceivedAd(AdView adView) {
			}

			@Override
			public void onFailedToReceivedAd(AdView adView) {
			}
		});
		((Activity) context).addContentView(adView, layoutParams);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Starts loading the post's URL with JavaScript enabled, then unfolds coverView into the
	 * details layout. The page may therefore still be loading while the fold animates.
	 */
	public void openDetails(View coverView, Painting painting) {
		ProgressWebView webView = (ProgressWebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(painting.geturl());
		mUnfoldableView.unfold(coverView, mDetailsLayout);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// JPush pause and resume are paired with the Activity's own lifecycle callbacks.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

	@SuppressLint("InflateParams")
	private void showPopMenu() {
		final View view = View.inflate(getApplicationContext(), R.layout.share_popup_menu, null);
		final TextView textView = (TextView) view.findViewById(R.id.tv_weibo);
		Button bt_cancle = (Button) view.findViewById(R.id.bt_cancle);
		Button about = (Button) view.findViewById(R.id.about);
		final SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbbar);
		seekBar.setMax(50);
		final CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
		final SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		textView.setText("一次加载 " + preferences.getInt("how", 5) + "页");
		seekBar.setProgress(preferences.getInt("how", 5));
		// The checkbox writes "ischoose" at once, but isgoon only picks it up when the next user
		// search finishes.
		cb.setChecked(preferences.getBoolean("ischoose", true));
		cb.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("ischoose", isChecked);
				editor.commit();
				showmessage(isChecked ? "您 打开了 全吧搜索 ，搜索将会大大改善 哦" : "您关闭了 全吧搜索 ，可能会搜索不到有些信息，建议您开启全吧搜索...",
						2, 8000, 50);
			}
		});
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				SharedPreferences.Editor editor = preferences.edit();
				// A page count of 0 is rejected and the bar snaps back to the saved value. For
				// example, dragging to 0 with 5 saved restores 5 and writes nothing.
				if (seekBar.getProgress() == 0) {
					showmessage("获取页数不能为零啊！！！！你让我怎么搜.....", 2, 15000, 50);
					seekBar.setProgress(preferences.getInt("how", 5));
				} else {
					editor.putInt("how", seekBar.getProgress());
					editor.commit();
					textView.setText("一次加载 " + seekBar.getProgress() + "页");
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
		final LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(
				AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in));
		ll_popup.setBackgroundColor(getRandomColor());
		about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UnfoldableDetailsActivity.this, about.class);
				startActivity(intent);
				// The popup is dismissed after the about screen is started.
				mpopupWindow.dismiss();
			}
		});
		bt_cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out));
				ll_popup.startAnimation(
						AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout));
				mpopupWindow.dismiss();
			}
		});
		// The window is created once and kept in mpopupWindow. Later calls only swap its content
		// view.
		if (mpopupWindow == null) {// 第一次创建
			mpopupWindow = new PopupWindow(UnfoldableDetailsActivity.this);
			mpopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			mpopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
			mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mpopupWindow.setFocusable(true);
			mpopupWindow.setOutsideTouchable(false);
		}
		// 设置popupWindow的内容view
		mpopupWindow.setContentView(view);

		// mListView serves only to supply a window token, and the popup fills the screen from the
		// bottom.
		mpopupWindow.showAtLocation(mListView, Gravity.BOTTOM, 0, 0);
		mpopupWindow.update();
	}

	/**
	 * nextInt(255) yields 0 to 254, so no channel ever reaches 255. For example, r = 254, g = 0, b
	 * = 10 gives an opaque colour.
	 */
	private int getRandomColor() {
		Random rand = new Random();
		int r = rand.nextInt(255);
		int g = rand.nextInt(255);
		int b = rand.nextInt(255);
		return Color.rgb(r, g, b);
	}
	/**
	 * Gives the same 0 to 254 channel range as a "#RRGGBB" string, which the notification
	 * Configuration takes. Single hex digits are zero-padded, so 10 becomes "a" and then "0A".
	 */
	private String getRandomstringColor() {
		  StringBuffer sb = new StringBuffer();  
		Random rand = new Random();
		String R = Integer.toHexString(rand.nextInt(255));
		String G = Integer.toHexString(rand.nextInt(255));
		String B = Integer.toHexString(rand.nextInt(255));
		 R=R.length()==1?"0"+R:R;  
	     G=G.length()==1?"0"+G:G;  
	        B=B.length()==1?"0"+B:B;
	        sb.append("#");
	        sb.append(R.toUpperCase());
	        sb.append(G.toUpperCase());
	        sb.append(B.toUpperCase());
	        return sb.toString();
	}

	/**
	 * Treats a network that is still connecting as available; with no active network, the result
	 * is false.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}

	/**
	 * Cancelling running tasks makes onCancelled run in place of onPostExecute, so no adapter is
	 * set and no preferences are written after the Activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (searchAllTask != null) {
			if (searchAllTask.getStatus() == Status.RUNNING) {
				searchAllTask.cancel(true);
				searchAllTask = null;
			}
		}
		if (searchTask != null) {
			if (searchTask.getStatus() == Status.RUNNING) {
				searchTask.cancel(true);
				searchTask = null;
			}
		}
	}
}
