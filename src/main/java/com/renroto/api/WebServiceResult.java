/*
 * Sends each server request asynchronously and hands the parsed answer to the screen that handles
 * it. Every static method takes the holder from the shared WebServiceConnection instance, builds
 * one call, enqueues it and returns at once. Retrofit later invokes exactly one of onResponse or
 * onFailure. Both paths call the same screen method, with the parsed body on response and null on
 * failure, so each screen handler must accept null. Screens are reached through their static
 * getInstance, which must be set before the answer arrives.
 */
package com.renroto.api;

import com.renroto.model.aboutusprop.AboutUsProp;
import com.renroto.model.bookdetailprop.BookDetailProp;
import com.renroto.model.bookslibraryprop.BooksLibraryProp;
import com.renroto.model.categoryexpandedprop.CategoryExpandedProp;
import com.renroto.model.changepasswordprop.ChangePasswordProp;
import com.renroto.model.completelessonprop.CompleteLessonProp;
import com.renroto.model.forgotpasswordprop.ForgotPasswordProp;
import com.renroto.model.getintouchprop.GetInTouchProp;
import com.renroto.model.lastupdatedprop.LastUpdatedProp;
import com.renroto.model.loginprop.LoginProp;
import com.renroto.model.musicprop.MusicProp;
import com.renroto.model.registerprop.SignUpProp;
import com.renroto.model.returnallcategoriesprop.Returnallcategoriesprop;
import com.renroto.model.returnprofileprop.ReturnProfileProp;
import com.renroto.model.searchprop.SearchProp;
import com.renroto.model.supportprop.SupportProp;
import com.renroto.model.uncompletelessonprop.UncompleteLessonProp;
import com.renroto.model.updateprofileprop.UpdateProfileProp;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.activities.CategoryExpandedActivity;
import com.renroto.view.activities.ChangePasswordActivity;
import com.renroto.view.activities.ForgotPasswordActivity;
import com.renroto.view.activities.HomeActivity;
import com.renroto.view.activities.LoginActivity;
import com.renroto.view.activities.MediaPlayerActivity;
import com.renroto.view.activities.SearchActivity;
import com.renroto.view.activities.SignUpActivity;
import com.renroto.view.fragments.AboutUsFragment;
import com.renroto.view.fragments.AllCategories;
import com.renroto.view.fragments.BooksLibraryFragment;
import com.renroto.view.fragments.GetInTouch;
import com.renroto.view.fragments.MyAccount;
import com.renroto.view.fragments.SupportFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each answer goes to its screen; a screen that is gone has no instance, and its answer is dropped.
 */
public class WebServiceResult {

    /**
     * Delivers to LoginActivity. loginServiceHome below sends the same request but reports to
     * HomeActivity, so the caller picks the method by which screen should handle the result.
     */
    public static void loginService(String email, String password, String type, String firstname, String lastName, String deviceToken) {
        WebServiceConnection.getInstance().
                holder.loginService(email, password, type, firstname, lastName, deviceToken)
                .enqueue(new Callback<LoginProp>() {
                    @Override
                    public void onResponse(Call<LoginProp> call, Response<LoginProp> response) {
                        // Retrofit calls onResponse for any HTTP status, and body() is null when
                        // the status is not 2xx. A 500 from login1.php therefore reaches
                        // checkvalidation as null, exactly as a dropped connection does.
                        if (LoginActivity.getInstance() != null) LoginActivity.getInstance().checkvalidation(response.body());
                    }

                    @Override
                    public void onFailure(Call<LoginProp> call, Throwable t) {
                        // Network errors and a body the converter cannot parse both land here. The
                        // Throwable is discarded, so the screen only learns that no result exists.
                        if (LoginActivity.getInstance() != null) LoginActivity.getInstance().checkvalidation(null);
                    }
                });
    }


    /**
     * Uses the same endpoint and fields as loginService. Only the receiving screen differs, and
     * HomeActivity gets the result through a method with the same checkvalidation name.
     */
    public static void loginServiceHome(String email, String password, String type, String firstname, String lastName, String deviceToken) {
        WebServiceConnection.getInstance().
                holder.loginService(email, password, type, firstname, lastName, deviceToken)
                .enqueue(new Callback<LoginProp>() {
                    @Override
                    public void onResponse(Call<LoginProp> call, Response<LoginProp> response) {
                        if (HomeActivity.getInstance() != null) HomeActivity.getInstance().checkvalidation(response.body());
                    }

                    @Override
                    public void onFailure(Call<LoginProp> call, Throwable t) {
                        // HomeActivity's handler is reached with null here, the same value it gets
                        // for an unsuccessful HTTP status.
                        if (HomeActivity.getInstance() != null) HomeActivity.getInstance().checkvalidation(null);
                    }
                });
    }


    /**
     * The argument order here is names first, then email and password. It matches signupService in
     * WebServiceHolder rather than the login order.
     */
    public static void signUpService(String firstName, String lastName, String email, String password, String deviceToken) {
        WebServiceConnection.getInstance().holder.signupService(firstName, lastName, email, password, deviceToken)
                .enqueue(new Callback<SignUpProp>() {
                    @Override
                    public void onResponse(Call<SignUpProp> call, Response<SignUpProp> response) {
                        // signUpSuccess is called for every outcome, including errors and
                        // failures, with null standing for both.
                        if (SignUpActivity.getInstance() != null) SignUpActivity.getInstance().signUpSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<SignUpProp> call, Throwable t) {
                        if (SignUpActivity.getInstance() != null) SignUpActivity.getInstance().signUpSuccess(null);
                    }
                });
    }

    /**
     * Fetches the category list for one user and fills the AllCategories adapter. A null body
     * means the adapter is handed null, not an empty list.
     */
    public static void retunAllCategoriesService(String userid) {
        WebServiceConnection.getInstance().holder.returnAllCategoriesService(userid)
                .enqueue(new Callback<Returnallcategoriesprop>() {
                    @Override
                    public void onResponse(Call<Returnallcategoriesprop> call, Response<Returnallcategoriesprop> response) {
                        if (AllCategories.getInstance() != null) AllCategories.getInstance().setAdapter(response.body());
                    }

                    @Override
                    public void onFailure(Call<Returnallcategoriesprop> call, Throwable t) {
                        // Failure passes null to setAdapter, so the fragment decides whether to
                        // clear or keep its current list.
                        if (AllCategories.getInstance() != null) AllCategories.getInstance().setAdapter(null);
                    }
                });
    }

    /**
     * This method and returnProfileDetailGetInTouch below hit the same returnProfile endpoint.
     * This one feeds MyAccount.setData, the other feeds GetInTouch, and each request's answer goes
     * only to its own screen.
     */
    public static void returnProfileService(String userid) {
        WebServiceConnection.getInstance().holder.returnProfile(userid)
                .enqueue(new Callback<ReturnProfileProp>() {
                    @Override
                    public void onResponse(Call<ReturnProfileProp> call, Response<ReturnProfileProp> response) {
                        if (MyAccount.getInstance() != null) MyAccount.getInstance().setData(response.body());
                    }

                    @Override
                    public void onFailure(Call<ReturnProfileProp> call, Throwable t) {
                        // A failed profile load still calls setData, with null, so MyAccount must
                        // not dereference the argument unchecked.
                        if (MyAccount.getInstance() != null) MyAccount.getInstance().setData(null);
                    }
                });
    }

    /**
     * Loads the profile into GetInTouch. That fragment also receives the outcome of
     * getInTouchService, later in this class, through a different method.
     */
    public static void returnProfileDetailGetInTouch(String userid) {
        WebServiceConnection.getInstance().holder.returnProfile(userid)
                .enqueue(new Callback<ReturnProfileProp>() {
                    @Override
                    public void onResponse(Call<ReturnProfileProp> call, Response<ReturnProfileProp> response) {
                        if (GetInTouch.getInstance() != null) GetInTouch.getInstance().setProfileData(response.body());
                    }

                    @Override
                    public void onFailure(Call<ReturnProfileProp> call, Throwable t) {
                        if (GetInTouch.getInstance() != null) GetInTouch.getInstance().setProfileData(null);
                    }
                });
    }

    /**
     * The old password is posted under the OldPassword key. updatePassword receives the parsed
     * answer, or null.
     */
    public static void changePasswordService(String userid, String oldpassword, String newPassword) {
        WebServiceConnection.getInstance().holder.changePassword(userid, oldpassword, newPassword)
                .enqueue(new Callback<ChangePasswordProp>() {
                    @Override
                    public void onResponse(Call<ChangePasswordProp> call, Response<ChangePasswordProp> response) {
                        if (ChangePasswordActivity.getInstance() != null) ChangePasswordActivity.getInstance().updatePassword(response.body());
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordProp> call, Throwable t) {
                        if (ChangePasswordActivity.getInstance() != null) ChangePasswordActivity.getInstance().updatePassword(null);
                    }
                });
    }

    /**
     * This method and returnProfileService both report to MyAccount, through updateProfile and
     * setData respectively. The fragment tells the two answers apart by which method is called.
     */
    public static void updateProfileService(String userid, String firstName, String lastname) {
        WebServiceConnection.getInstance().holder.updateProfile(userid, firstName, lastname)
                .enqueue(new Callback<UpdateProfileProp>() {
                    @Override
                    public void onResponse(Call<UpdateProfileProp> call, Response<UpdateProfileProp> response) {
                        if (MyAccount.getInstance() != null) MyAccount.getInstance().updateProfile(response.body());
                    }

                    @Override
                    public void onFailure(Call<UpdateProfileProp> call, Throwable t) {
                        if (MyAccount.getInstance() != null) MyAccount.getInstance().updateProfile(null);
                    }
                });
    }

    public static void forgotPasswordService(String email) {

        WebServiceConnection.getInstance().holder.forgotpassword(email)
                .enqueue(new Callback<ForgotPasswordProp>() {
                    @Override
                    public void onResponse(Call<ForgotPasswordProp> call, Response<ForgotPasswordProp> response) {
                        if (ForgotPasswordActivity.getInstance() != null) ForgotPasswordActivity.getInstance().recoverPassword(response.body());
                    }

                    @Override
                    public void onFailure(Call<ForgotPasswordProp> call, Throwable t) {
                        // recoverPassword is the only signal the screen gets; no status code or
                        // error message is passed on.
                        if (ForgotPasswordActivity.getInstance() != null) ForgotPasswordActivity.getInstance().recoverPassword(null);
                    }
                });
    }

    /**
     * Takes no arguments. The page content arrives through setHtmlText, which is handed null when
     * nothing usable came back.
     */
    public static void aboutUs() {
        WebServiceConnection.getInstance().holder.aboutUs()
                .enqueue(new Callback<AboutUsProp>() {
                    @Override
                    public void onResponse(Call<AboutUsProp> call, Response<AboutUsProp> response) {
                        // setHtmlText receives the whole AboutUsProp, not a string, so extracting
                        // the HTML is the fragment's job.
                        if (AboutUsFragment.getInstance() != null) AboutUsFragment.getInstance().setHtmlText(response.body());
                    }

                    @Override
                    public void onFailure(Call<AboutUsProp> call, Throwable t) {
                        if (AboutUsFragment.getInstance() != null) AboutUsFragment.getInstance().setHtmlText(null);
                    }
                });
    }

    /**
     * The detail argument is sent as the message query parameter. GetInTouch.sendMessage then gets
     * the body, or null.
     */
    public static void getInTouchService(String name, String email, String detail) {
        WebServiceConnection.getInstance().holder.getInTouch(name, email, detail).enqueue(new Callback<GetInTouchProp>() {
            @Override
            public void onResponse(Call<GetInTouchProp> call, Response<GetInTouchProp> response) {
                if (GetInTouch.getInstance() != null) GetInTouch.getInstance().sendMessage(response.body());
            }

            @Override
            public void onFailure(Call<GetInTouchProp> call, Throwable t) {
                // A failed send reports null to sendMessage, so the screen cannot tell a rejected
                // message from an unreachable server.
                if (GetInTouch.getInstance() != null) GetInTouch.getInstance().sendMessage(null);
            }
        });
    }

    /**
     * Loads one category by id for CategoryExpandedActivity. No user id is sent with this request.
     */
    public static void categoryExpandedService(String categoryId) {
        WebServiceConnection.getInstance().holder.categoryExpanded(categoryId)
                .enqueue(new Callback<CategoryExpandedProp>() {
                    @Override
                    public void onResponse(Call<CategoryExpandedProp> call, Response<CategoryExpandedProp> response) {
                        if (CategoryExpandedActivity.getInstance() != null) CategoryExpandedActivity.getInstance().setDataAdapter(response.body());
                    }

                    @Override
                    public void onFailure(Call<CategoryExpandedProp> call, Throwable t) {
                        if (CategoryExpandedActivity.getInstance() != null) CategoryExpandedActivity.getInstance().setDataAdapter(null);
                    }
                });
    }

    /**
     * Sends the user and course ids as form fields and hands the course detail to
     * BookDetailActivity.setDataFromService.
     */
    public static void returnBookDetailService(String UserId, String courseId) {
        WebServiceConnection.getInstance().holder.returnBookDetail(UserId, courseId)
                .enqueue(new Callback<BookDetailProp>() {
                    @Override
                    public void onResponse(Call<BookDetailProp> call, Response<BookDetailProp> response) {
                        if (BookDetailActivity.getInstance() != null) BookDetailActivity.getInstance().setDataFromService(response.body());
                    }

                    @Override
                    public void onFailure(Call<BookDetailProp> call, Throwable t) {
                        if (BookDetailActivity.getInstance() != null) BookDetailActivity.getInstance().setDataFromService(null);
                    }
                });
    }

    /**
     * UserId is posted under the user_id key. MediaPlayerActivity is the target here and for the
     * complete, uncomplete and last-viewed calls below, each through its own method.
     */
    public static void musicService(String UserId, String lessonId) {
        WebServiceConnection.getInstance().holder.getMusics(UserId, lessonId).enqueue(new Callback<MusicProp>() {
            @Override
            public void onResponse(Call<MusicProp> call, Response<MusicProp> response) {
                // A non-2xx answer from returnMusic.php arrives here with a null body, the same
                // value onFailure passes.
                if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().getMusics(response.body());
            }

            @Override
            public void onFailure(Call<MusicProp> call, Throwable t) {
                if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().getMusics(null);
            }
        });
    }

    /**
     * The library for one user goes to BooksLibraryFragment.setDatatoAdapters. It gets null when
     * the request failed or returned a non-2xx status.
     */
    public static void returnBooksLibraryService(String userId) {
        WebServiceConnection.getInstance().holder.returnBookLibrary(userId)
                .enqueue(new Callback<BooksLibraryProp>() {
                    @Override
                    public void onResponse(Call<BooksLibraryProp> call, Response<BooksLibraryProp> response) {
                        if (BooksLibraryFragment.getInstance() != null) BooksLibraryFragment.getInstance().setDatatoAdapters(response.body());
                    }

                    @Override
                    public void onFailure(Call<BooksLibraryProp> call, Throwable t) {
                        if (BooksLibraryFragment.getInstance() != null) BooksLibraryFragment.getInstance().setDatatoAdapters(null);
                    }
                });
    }

    /**
     * Posts to complete_lesson.php, and completLesson on the player screen receives the result.
     * The opposite request goes through uncompleteLessonService, which uses its own endpoint.
     */
    public static void returnCompleteLessonService(String userid, String lessonId) {
        WebServiceConnection.getInstance().holder.returnCompleteLesson(userid, lessonId)
                .enqueue(new Callback<CompleteLessonProp>() {
                    @Override
                    public void onResponse(Call<CompleteLessonProp> call, Response<CompleteLessonProp> response) {
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().completLesson(response.body());
                    }

                    @Override
                    public void onFailure(Call<CompleteLessonProp> call, Throwable t) {
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().completLesson(null);
                    }
                });
    }


    /**
     * The lessonId argument is forwarded as the postId field of updateLastViewed.php, and the
     * answer reaches updateLastBook.
     */
    public static void lastUpdateService(String userid, String lessonId) {
        WebServiceConnection.getInstance().holder.lastUpdate(userid, lessonId)
                .enqueue(new Callback<LastUpdatedProp>() {
                    @Override
                    public void onResponse(Call<LastUpdatedProp> call, Response<LastUpdatedProp> response) {
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().updateLastBook(response.body());
                    }

                    @Override
                    public void onFailure(Call<LastUpdatedProp> call, Throwable t) {
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().updateLastBook(null);
                    }
                });
    }

    /**
     * Sends the raw search text as one form field. Retrofit form-encodes it, so the caller does
     * not need to escape spaces or symbols.
     */
    public static void searchBookOrCategoryService(String search) {
        WebServiceConnection.getInstance().holder.searchbookorcategory(search).enqueue(new Callback<SearchProp>() {
            @Override
            public void onResponse(Call<SearchProp> call, Response<SearchProp> response) {
                // Each enqueue runs on its own and nothing here cancels an earlier call. Results
                // from an earlier search can therefore arrive after those of a later one and be
                // shown last.
                if (SearchActivity.getInstance() != null) SearchActivity.getInstance().searchBookOrCategory(response.body());
            }

            @Override
            public void onFailure(Call<SearchProp> call, Throwable t) {
                if (SearchActivity.getInstance() != null) SearchActivity.getInstance().searchBookOrCategory(null);
            }
        });
    }

    /**
     * Like aboutUs, this is a GET with no parameters. SupportFragment.setData gets the body, or
     * null.
     */
    public static void support() {
        WebServiceConnection.getInstance().holder.support()
                .enqueue(new Callback<SupportProp>() {
                    @Override
                    public void onResponse(Call<SupportProp> call, Response<SupportProp> response) {
                        if (SupportFragment.getInstance() != null) SupportFragment.getInstance().setData(response.body());
                    }

                    @Override
                    public void onFailure(Call<SupportProp> call, Throwable t) {
                        if (SupportFragment.getInstance() != null) SupportFragment.getInstance().setData(null);
                    }
                });
    }

    /**
     * Posts to uncomplete_lesson.php with the same userId and lessonId fields as
     * returnCompleteLessonService. The answer goes to the player screen's uncompleteLesson.
     */
    public static void uncompleteLessonService(String user_id, String lessonId) {
        WebServiceConnection.getInstance().holder.uncompleteLesson(user_id, lessonId)
                .enqueue(new Callback<UncompleteLessonProp>() {
                    @Override
                    public void onResponse(Call<UncompleteLessonProp> call, Response<UncompleteLessonProp> response) {
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().uncompleteLesson(response.body());
                    }

                    @Override
                    public void onFailure(Call<UncompleteLessonProp> call, Throwable t) {
                        // As in every failure handler in this class, the Throwable is neither
                        // logged nor forwarded.
                        if (MediaPlayerActivity.getInstance() != null) MediaPlayerActivity.getInstance().uncompleteLesson(null);
                    }
                });
    }

}
