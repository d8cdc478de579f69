/*
 * Maps layout resource ids and view tags to the binding objects and names that the data binding
 * runtime needs when it attaches a binding to inflated views. A lookup usually starts in
 * getLayoutId, which turns a root-view tag such as "layout/activity_main_0" into a layout id.
 * getDataBinder then turns that id and the inflated root view into the matching binding by calling
 * the binding class's static bind method. convertBrIdToString separately turns a numeric
 * binding-variable id into its name through a fixed array. No mutable state is shared between the
 * methods, so they can be called in any order, and unrecognised input falls through to null or 0
 * here instead of throwing.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private and stateless: the only field is a static constant, so a fresh instance from the
 * no-argument constructor behaves the same as any other instance and can be reused across calls
 * and threads.
 */
class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view by switching on layoutId and delegating to that
   * layout's static bind(view, bindingComponent), which attaches the binding to the given view.
   * The view must be the root inflated from the same layout the id names, because each bind call
   * expects that layout's view structure. The bindingComponent, including null, is passed through
   * untouched. For example, R.layout.activity_login selects ActivityLoginBinding.bind(view,
   * bindingComponent), and that binding is returned directly to the caller.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
  	
          // Java requires switch case labels to be compile-time constants, so this switch compiles
          // only while the R.layout fields are final ints. Each id may appear once; a duplicate
          // label is a compile error.
          switch(layoutId) {
        		// Every case follows one pattern, layout id to binding class of the same name in
        		// camel case with a Binding suffix. When a layout is added or renamed, its case
        		// here and its tag case in getLayoutId must change together, or one lookup
        		// succeeds while the other returns null or 0.
        		case com.telravan.ksdr.R.layout.action_no_attention:
          		return com.telravan.ksdr.databinding.ActionNoAttentionBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_no_history_hint:
          		return com.telravan.ksdr.databinding.ActionNoHistoryHintBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_no_question:
          		return com.telravan.ksdr.databinding.ActionNoQuestionBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_task_fence:
          		return com.telravan.ksdr.databinding.ActionTaskFenceBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_task_result:
          		return com.telravan.ksdr.databinding.ActionTaskResultBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_task_write_result:
          		return com.telravan.ksdr.databinding.ActionTaskWriteResultBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_top:
          		return com.telravan.ksdr.databinding.ActionTopBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.action_user_item:
          		return com.telravan.ksdr.databinding.ActionUserItemBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_about_us:
          		return com.telravan.ksdr.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_bind_account:
          		return com.telravan.ksdr.databinding.ActivityBindAccountBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_bind_thirdparty:
          		return com.telravan.ksdr.databinding.ActivityBindThirdpartyBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_capture:
          		return com.telravan.ksdr.databinding.ActivityCaptureBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_feedback_detail:
          		return com.telravan.ksdr.databinding.ActivityFeedbackDetailBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_feedback_list:
          		return com.telravan.ksdr.databinding.ActivityFeedbackListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_feedback_submit:
          		return com.telravan.ksdr.databinding.ActivityFeedbackSubmitBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_forget_pwd:
          		return com.telravan.ksdr.databinding.ActivityForgetPwdBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_grade:
          		return com.telravan.ksdr.databinding.ActivityGradeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_help_center:
          		return com.telravan.ksdr.databinding.ActivityHelpCenterBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_loading:
          		return com.telravan.ksdr.databinding.ActivityLoadingBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_login:
          		return com.telravan.ksdr.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        		// Activity, action, dialog, fragment and item layouts all go through this same
        		// switch. The mapper draws no distinction by name prefix, so a dialog or list item
        		// binds exactly like a full screen.
        		case com.telravan.ksdr.R.layout.activity_main:
          		return com.telravan.ksdr.databinding.ActivityMainBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_message_detail:
          		return com.telravan.ksdr.databinding.ActivityMessageDetailBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_message_list:
          		return com.telravan.ksdr.databinding.ActivityMessageListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_mistakes_choose_min:
          		return com.telravan.ksdr.databinding.ActivityMistakesChooseMinBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_mistakes_grade_list:
          		return com.telravan.ksdr.databinding.ActivityMistakesGradeListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_modify_password:
          		return com.telravan.ksdr.databinding.ActivityModifyPasswordBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_person_info:
          		return com.telravan.ksdr.databinding.ActivityPersonInfoBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_practice:
          		return com.telravan.ksdr.databinding.ActivityPracticeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_practice_list:
          		return com.telravan.ksdr.databinding.ActivityPracticeListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_real_name:
          		return com.telravan.ksdr.databinding.ActivityRealNameBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_regist:
          		return com.telravan.ksdr.databinding.ActivityRegistBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_scan_hint:
          		return com.telravan.ksdr.databinding.ActivityScanHintBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_scan_history_detail:
          		return com.telravan.ksdr.databinding.ActivityScanHistoryDetailBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_scan_history_list:
          		return com.telravan.ksdr.databinding.ActivityScanHistoryListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_scan_main:
          		return com.telravan.ksdr.databinding.ActivityScanMainBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_setting:
          		return com.telravan.ksdr.databinding.ActivitySettingBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_submitted_practice_detail:
          		return com.telravan.ksdr.databinding.ActivitySubmittedPracticeDetailBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_submitted_practice_list:
          		return com.telravan.ksdr.databinding.ActivitySubmittedPracticeListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_task:
          		return com.telravan.ksdr.databinding.ActivityTaskBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_task_history:
          		return com.telravan.ksdr.databinding.ActivityTaskHistoryBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_task_main:
          		return com.telravan.ksdr.databinding.ActivityTaskMainBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_user:
          		return com.telravan.ksdr.databinding.ActivityUserBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.activity_webview:
          		return com.telravan.ksdr.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
        		// Dialog layouts are bound through the same single-view path: the caller inflates
        		// the dialog content and hands its root view here together with the dialog layout
        		// id.
        		case com.telravan.ksdr.R.layout.dialog_answer_start_hint:
          		return com.telravan.ksdr.databinding.DialogAnswerStartHintBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_attention_grade:
          		return com.telravan.ksdr.databinding.DialogAttentionGradeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_choose_grade:
          		return com.telravan.ksdr.databinding.DialogChooseGradeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_choose_sex:
          		return com.telravan.ksdr.databinding.DialogChooseSexBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_practice_and_task_percent:
          		return com.telravan.ksdr.databinding.DialogPracticeAndTaskPercentBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_practice_mode:
          		return com.telravan.ksdr.databinding.DialogPracticeModeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_practice_start_hint:
          		return com.telravan.ksdr.databinding.DialogPracticeStartHintBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_task_attention:
          		return com.telravan.ksdr.databinding.DialogTaskAttentionBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_task_no_homework:
          		return com.telravan.ksdr.databinding.DialogTaskNoHomeworkBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.dialog_upload_pictures:
          		return com.telravan.ksdr.databinding.DialogUploadPicturesBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.fragment_mistakes_choose_date:
          		return com.telravan.ksdr.databinding.FragmentMistakesChooseDateBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.fragment_mistakes_choose_kind:
          		return com.telravan.ksdr.databinding.FragmentMistakesChooseKindBinding.bind(view, bindingComponent);
        		// Item layouts are typically bound once per inflated row view. Each call produces
        		// a separate binding object for the view passed in, so rows do not share bindings.
        		case com.telravan.ksdr.R.layout.item_answer_result_detail:
          		return com.telravan.ksdr.databinding.ItemAnswerResultDetailBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_attention_grade:
          		return com.telravan.ksdr.databinding.ItemAttentionGradeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_attentioned_grade:
          		return com.telravan.ksdr.databinding.ItemAttentionedGradeBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_feedback_list:
          		return com.telravan.ksdr.databinding.ItemFeedbackListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_grade_recycle:
          		return com.telravan.ksdr.databinding.ItemGradeRecycleBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_help_center_list:
          		return com.telravan.ksdr.databinding.ItemHelpCenterListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_history_list:
          		return com.telravan.ksdr.databinding.ItemHistoryListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_message_recycler:
          		return com.telravan.ksdr.databinding.ItemMessageRecyclerBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_mistakes_choose_kind_recycler:
          		return com.telravan.ksdr.databinding.ItemMistakesChooseKindRecyclerBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_mistakes_grade_recycler:
          		return com.telravan.ksdr.databinding.ItemMistakesGradeRecyclerBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_practice_list:
          		return com.telravan.ksdr.databinding.ItemPracticeListBinding.bind(view, bindingComponent);
        		case com.telravan.ksdr.R.layout.item_submitted_practice_list:
          		return com.telravan.ksdr.databinding.ItemSubmittedPracticeListBinding.bind(view, bindingComponent);
        		// Last mapped layout. Anything after this point in the switch is unreachable for
        		// known ids, because each case returns and none falls through.
        		case com.telravan.ksdr.R.layout.item_task_write_answer:
          		return com.telravan.ksdr.databinding.ItemTaskWriteAnswerBinding.bind(view, bindingComponent);
      }
      // Reached for any layout id without a case above, such as a layout that was never set up for
      // data binding. Callers must treat the null as "no binding for this layout" rather than
      // dereference it.
      return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. No layout id has a case in this
   * form, so it returns null for every input, including a null or empty array, and callers fall
   * back to whatever they do on a missing binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
  	
      return null;
  }

  /**
   * Resolves a root-view tag of the form "layout/<layout name>_0" to its layout resource id. It
   * hashes the tag, switches on the hash, and then confirms the match with equals, because two
   * different strings can share a hash code. A tag matching nothing, including a bare name without
   * the "layout/" prefix or the "_0" suffix, yields 0.
   */
  int getLayoutId(String tag) {
  	// Checked first because tag.hashCode() below would throw a NullPointerException on null. A
  	// view with no tag therefore maps to 0, the same as an unknown tag.
  	if (tag == null) {
  		return 0;
  	}
  	// String.hashCode is fully specified by Java (a base-31 polynomial over the characters), so it
  	// gives the same value on every device and run, which keeps the hard-coded case constants
  	// valid. Renaming a layout changes both the expected string and its hash, so both must be
  	// updated together.
  	final int code = tag.hashCode();
  	switch(code) {
  		// Labels are listed in ascending hash order, but that order has no effect on the result;
  		// only the value matters. As a trace, "layout/activity_forget_pwd_0" hashes to this label,
  		// passes the equals test, and returns R.layout.activity_forget_pwd.
  		case -2068280089: {
  			// The equals test guards against hash collisions. A different tag that happens to
  			// share this hash fails here and reaches the break, so it can never be mistaken for
  			// this layout.
  			if(tag.equals("layout/activity_forget_pwd_0")) {
  				return com.telravan.ksdr.R.layout.activity_forget_pwd;
  			}
  			// Breaking instead of falling through sends a collision straight to the final return
  			// 0, so it never reaches the next case's comparison.
  			break;
  		}
  		case -2008068139: {
  			if(tag.equals("layout/action_no_attention_0")) {
  				return com.telravan.ksdr.R.layout.action_no_attention;
  			}
  			break;
  		}
  		case -1990402456: {
  			if(tag.equals("layout/item_submitted_practice_list_0")) {
  				return com.telravan.ksdr.R.layout.item_submitted_practice_list;
  			}
  			break;
  		}
  		case -1965996089: {
  			if(tag.equals("layout/dialog_task_attention_0")) {
  				return com.telravan.ksdr.R.layout.dialog_task_attention;
  			}
  			break;
  		}
  		case -1951625969: {
  			if(tag.equals("layout/activity_scan_hint_0")) {
  				return com.telravan.ksdr.R.layout.activity_scan_hint;
  			}
  			break;
  		}
  		case -1816023103: {
  			if(tag.equals("layout/activity_scan_main_0")) {
  				return com.telravan.ksdr.R.layout.activity_scan_main;
  			}
  			break;
  		}
  		case -1779758759: {
  			if(tag.equals("layout/activity_help_center_0")) {
  				return com.telravan.ksdr.R.layout.activity_help_center;
  			}
  			break;
  		}
  		case -1779440505: {
  			if(tag.equals("layout/dialog_practice_start_hint_0")) {
  				return com.telravan.ksdr.R.layout.dialog_practice_start_hint;
  			}
  			break;
  		}
  		case -1773330716: {
  			if(tag.equals("layout/activity_scan_history_detail_0")) {
  				return com.telravan.ksdr.R.layout.activity_scan_history_detail;
  			}
  			break;
  		}
  		case -1762690342: {
  			if(tag.equals("layout/activity_mistakes_choose_min_0")) {
  				return com.telravan.ksdr.R.layout.activity_mistakes_choose_min;
  			}
  			break;
  		}
  		case -1743898798: {
  			if(tag.equals("layout/activity_message_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_message_list;
  			}
  			break;
  		}
  		case -1632814991: {
  			if(tag.equals("layout/activity_scan_history_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_scan_history_list;
  			}
  			break;
  		}
  		case -1524140094: {
  			if(tag.equals("layout/activity_loading_0")) {
  				return com.telravan.ksdr.R.layout.activity_loading;
  			}
  			break;
  		}
  		case -1494756089: {
  			if(tag.equals("layout/fragment_mistakes_choose_date_0")) {
  				return com.telravan.ksdr.R.layout.fragment_mistakes_choose_date;
  			}
  			break;
  		}
  		case -1477233358: {
  			if(tag.equals("layout/activity_regist_0")) {
  				return com.telravan.ksdr.R.layout.activity_regist;
  			}
  			break;
  		}
  		case -1398886442: {
  			if(tag.equals("layout/activity_setting_0")) {
  				return com.telravan.ksdr.R.layout.activity_setting;
  			}
  			break;
  		}
  		case -1356274217: {
  			if(tag.equals("layout/dialog_task_no_homework_0")) {
  				return com.telravan.ksdr.R.layout.dialog_task_no_homework;
  			}
  			break;
  		}
  		case -1287143571: {
  			if(tag.equals("layout/fragment_mistakes_choose_kind_0")) {
  				return com.telravan.ksdr.R.layout.fragment_mistakes_choose_kind;
  			}
  			break;
  		}
  		case -1253340463: {
  			if(tag.equals("layout/action_no_question_0")) {
  				return com.telravan.ksdr.R.layout.action_no_question;
  			}
  			break;
  		}
  		case -1150686843: {
  			if(tag.equals("layout/activity_message_detail_0")) {
  				return com.telravan.ksdr.R.layout.activity_message_detail;
  			}
  			break;
  		}
  		case -1048369962: {
  			if(tag.equals("layout/item_mistakes_choose_kind_recycler_0")) {
  				return com.telravan.ksdr.R.layout.item_mistakes_choose_kind_recycler;
  			}
  			break;
  		}
  		case -1000058463: {
  			if(tag.equals("layout/dialog_choose_sex_0")) {
  				return com.telravan.ksdr.R.layout.dialog_choose_sex;
  			}
  			break;
  		}
  		case -807217342: {
  			// The tag comparison is exact and case-sensitive. For example, "layout/Action_top_0"
  			// or "layout/action_top_1" has a different hash or fails equals, and the method
  			// returns 0.
  			if(tag.equals("layout/action_top_0")) {
  				return com.telravan.ksdr.R.layout.action_top;
  			}
  			break;
  		}
  		case -692477358: {
  			if(tag.equals("layout/dialog_choose_grade_0")) {
  				return com.telravan.ksdr.R.layout.dialog_choose_grade;
  			}
  			break;
  		}
  		case -680194058: {
  			if(tag.equals("layout/dialog_practice_and_task_percent_0")) {
  				return com.telravan.ksdr.R.layout.dialog_practice_and_task_percent;
  			}
  			break;
  		}
  		case -655500194: {
  			if(tag.equals("layout/activity_person_info_0")) {
  				return com.telravan.ksdr.R.layout.activity_person_info;
  			}
  			break;
  		}
  		case -596418921: {
  			if(tag.equals("layout/activity_submitted_practice_detail_0")) {
  				return com.telravan.ksdr.R.layout.activity_submitted_practice_detail;
  			}
  			break;
  		}
  		case -551887786: {
  			if(tag.equals("layout/activity_task_history_0")) {
  				return com.telravan.ksdr.R.layout.activity_task_history;
  			}
  			break;
  		}
  		case -299594531: {
  			if(tag.equals("layout/activity_grade_0")) {
  				return com.telravan.ksdr.R.layout.activity_grade;
  			}
  			break;
  		}
  		case -237232145: {
  			if(tag.equals("layout/activity_login_0")) {
  				return com.telravan.ksdr.R.layout.activity_login;
  			}
  			break;
  		}
  		case -169540788: {
  			if(tag.equals("layout/activity_capture_0")) {
  				return com.telravan.ksdr.R.layout.activity_capture;
  			}
  			break;
  		}
  		case -168459338: {
  			if(tag.equals("layout/activity_mistakes_grade_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_mistakes_grade_list;
  			}
  			break;
  		}
  		case -127488958: {
  			if(tag.equals("layout/item_help_center_list_0")) {
  				return com.telravan.ksdr.R.layout.item_help_center_list;
  			}
  			break;
  		}
  		case 173331316: {
  			if(tag.equals("layout/action_user_item_0")) {
  				return com.telravan.ksdr.R.layout.action_user_item;
  			}
  			break;
  		}
  		case 186849190: {
  			if(tag.equals("layout/dialog_practice_mode_0")) {
  				return com.telravan.ksdr.R.layout.dialog_practice_mode;
  			}
  			break;
  		}
  		case 379364925: {
  			if(tag.equals("layout/action_no_history_hint_0")) {
  				return com.telravan.ksdr.R.layout.action_no_history_hint;
  			}
  			break;
  		}
  		case 423753077: {
  			// Only the "_0" suffixed form is recognised for each layout. Any other numbered
  			// variant of the same name has no case and resolves to 0.
  			if(tag.equals("layout/activity_main_0")) {
  				return com.telravan.ksdr.R.layout.activity_main;
  			}
  			break;
  		}
  		case 425987538: {
  			if(tag.equals("layout/activity_real_name_0")) {
  				return com.telravan.ksdr.R.layout.activity_real_name;
  			}
  			break;
  		}
  		case 443941905: {
  			if(tag.equals("layout/activity_feedback_detail_0")) {
  				return com.telravan.ksdr.R.layout.activity_feedback_detail;
  			}
  			break;
  		}
  		case 496394287: {
  			if(tag.equals("layout/item_message_recycler_0")) {
  				return com.telravan.ksdr.R.layout.item_message_recycler;
  			}
  			break;
  		}
  		case 624452161: {
  			if(tag.equals("layout/activity_task_0")) {
  				return com.telravan.ksdr.R.layout.activity_task;
  			}
  			break;
  		}
  		case 669294343: {
  			if(tag.equals("layout/activity_user_0")) {
  				return com.telravan.ksdr.R.layout.activity_user;
  			}
  			break;
  		}
  		case 903848172: {
  			if(tag.equals("layout/item_practice_list_0")) {
  				return com.telravan.ksdr.R.layout.item_practice_list;
  			}
  			break;
  		}
  		case 933012836: {
  			if(tag.equals("layout/action_task_write_result_0")) {
  				return com.telravan.ksdr.R.layout.action_task_write_result;
  			}
  			break;
  		}
  		case 1007736070: {
  			if(tag.equals("layout/activity_modify_password_0")) {
  				return com.telravan.ksdr.R.layout.activity_modify_password;
  			}
  			break;
  		}
  		case 1018757388: {
  			if(tag.equals("layout/activity_about_us_0")) {
  				return com.telravan.ksdr.R.layout.activity_about_us;
  			}
  			break;
  		}
  		case 1064146399: {
  			if(tag.equals("layout/item_attentioned_grade_0")) {
  				return com.telravan.ksdr.R.layout.item_attentioned_grade;
  			}
  			break;
  		}
  		case 1080571496: {
  			if(tag.equals("layout/activity_practice_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_practice_list;
  			}
  			break;
  		}
  		case 1099552874: {
  			if(tag.equals("layout/item_answer_result_detail_0")) {
  				return com.telravan.ksdr.R.layout.item_answer_result_detail;
  			}
  			break;
  		}
  		case 1152764132: {
  			if(tag.equals("layout/activity_submitted_practice_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_submitted_practice_list;
  			}
  			break;
  		}
  		case 1161614002: {
  			if(tag.equals("layout/dialog_upload_pictures_0")) {
  				return com.telravan.ksdr.R.layout.dialog_upload_pictures;
  			}
  			break;
  		}
  		case 1223038783: {
  			if(tag.equals("layout/activity_webview_0")) {
  				return com.telravan.ksdr.R.layout.activity_webview;
  			}
  			break;
  		}
  		case 1370419042: {
  			if(tag.equals("layout/item_feedback_list_0")) {
  				return com.telravan.ksdr.R.layout.item_feedback_list;
  			}
  			break;
  		}
  		case 1456704492: {
  			if(tag.equals("layout/action_task_fence_0")) {
  				return com.telravan.ksdr.R.layout.action_task_fence;
  			}
  			break;
  		}
  		case 1479500386: {
  			if(tag.equals("layout/item_task_write_answer_0")) {
  				return com.telravan.ksdr.R.layout.item_task_write_answer;
  			}
  			break;
  		}
  		case 1547142366: {
  			if(tag.equals("layout/activity_feedback_list_0")) {
  				return com.telravan.ksdr.R.layout.activity_feedback_list;
  			}
  			break;
  		}
  		case 1627215384: {
  			if(tag.equals("layout/activity_feedback_submit_0")) {
  				return com.telravan.ksdr.R.layout.activity_feedback_submit;
  			}
  			break;
  		}
  		case 1696753767: {
  			if(tag.equals("layout/activity_bind_account_0")) {
  				return com.telravan.ksdr.R.layout.activity_bind_account;
  			}
  			break;
  		}
  		case 1778917301: {
  			if(tag.equals("layout/item_grade_recycle_0")) {
  				return com.telravan.ksdr.R.layout.item_grade_recycle;
  			}
  			break;
  		}
  		case 1800502007: {
  			if(tag.equals("layout/activity_practice_0")) {
  				return com.telravan.ksdr.R.layout.activity_practice;
  			}
  			break;
  		}
  		case 1807053188: {
  			if(tag.equals("layout/action_task_result_0")) {
  				return com.telravan.ksdr.R.layout.action_task_result;
  			}
  			break;
  		}
  		case 1829830244: {
  			if(tag.equals("layout/dialog_answer_start_hint_0")) {
  				return com.telravan.ksdr.R.layout.dialog_answer_start_hint;
  			}
  			break;
  		}
  		case 1856356129: {
  			if(tag.equals("layout/item_history_list_0")) {
  				return com.telravan.ksdr.R.layout.item_history_list;
  			}
  			break;
  		}
  		case 1960379239: {
  			if(tag.equals("layout/activity_bind_thirdparty_0")) {
  				return com.telravan.ksdr.R.layout.activity_bind_thirdparty;
  			}
  			break;
  		}
  		case 1967114169: {
  			if(tag.equals("layout/activity_task_main_0")) {
  				return com.telravan.ksdr.R.layout.activity_task_main;
  			}
  			break;
  		}
  		case 1972082971: {
  			if(tag.equals("layout/item_mistakes_grade_recycler_0")) {
  				return com.telravan.ksdr.R.layout.item_mistakes_grade_recycler;
  			}
  			break;
  		}
  		case 2005080576: {
  			if(tag.equals("layout/item_attention_grade_0")) {
  				return com.telravan.ksdr.R.layout.item_attention_grade;
  			}
  			break;
  		}
  		// Final case in hash order. A tag whose hash is larger than every label, or lies between
  		// labels, skips the whole switch and resolves to 0.
  		case 2129218485: {
  			if(tag.equals("layout/dialog_attention_grade_0")) {
  				return com.telravan.ksdr.R.layout.dialog_attention_grade;
  			}
  			break;
  		}
  	}
  	// 0 is never a valid Android resource id, so it serves as the "not found" result for unknown,
  	// colliding or null tags. Callers must test for it before passing the value on to
  	// getDataBinder, which would return null for it anyway.
  	return 0;
  }

  /**
   * Looks a binding-variable id up as a direct index into InnerBrLookup.sKeys, so id i yields the
   * name at position i. With the sixteen names listed, id 0 gives "_all", id 2 gives "data", id 15
   * gives "taskWriteResultDetail", and id 16 or -1 gives null.
   */
  String convertBrIdToString(int id) {
  	// Both bounds are checked so that out-of-range ids, negative ones included, return null
  	// instead of throwing ArrayIndexOutOfBoundsException. The upper bound is read from the array
  	// itself, so it stays correct when names are added or removed.
  	if (id < 0 || id >= InnerBrLookup.sKeys.length) {
  		return null;
  	}
  	return InnerBrLookup.sKeys[id];
  }

    /**
     * Holder class for the name table. The JVM initialises it lazily the first time
     * convertBrIdToString touches sKeys, not when DataBinderMapper is loaded, and class
     * initialisation runs only once, even when several threads make that first call.
     */
    private static class InnerBrLookup {
        /**
         * Position is the mapping: the entry at index i is the name of variable id i. The names
         * are in sorted order after "_all" at index 0, so inserting a name shifts the id of every
         * name after it, and those ids must change in step wherever they are used.
         */
        static String[] sKeys = new String[]{
            "_all",
            "answerResultDetail",
            "data",
            "feedbackDetailEntity",
            "feedbackListEntity",
            "gradeInfo",
            "helpCenterInfo",
            "listData",
            "messageInfo",
            "mistakesEntity",
            "mistakesGradeEntity",
            "personInfo",
            "practiceEntity",
            "resultData",
            "submittedPracticeListEntity",
            "taskWriteResultDetail"};
    }
}
