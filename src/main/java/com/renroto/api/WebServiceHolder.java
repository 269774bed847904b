/*
 * Declares the server endpoints as a Retrofit service interface: each method maps to one script
 * path, resolved against the base URL of the Retrofit instance that creates it, and returns a Call
 * that parses the reply into its model type. Methods marked form-encoded send their arguments as
 * fields in a POST body. The GET methods put them in the URL query string. Nothing is sent until
 * the returned Call is executed or enqueued.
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

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebServiceHolder {

    /**
     * Both login flows in WebServiceResult use this method. The six values travel as form fields
     * named exactly as annotated, and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("login1.php")
    Call<LoginProp> loginService(@Field("email") String email, @Field("password") String password, @Field("type") String type, @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("deviceToken") String deviceToken);

    @FormUrlEncoded
    @POST("register.php")
    Call<SignUpProp> signupService(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("email") String email,
                                   @Field("password") String password, @Field("deviceToken") String deviceToken);

    @FormUrlEncoded
    @POST("returnAllCategories.php")
    Call<Returnallcategoriesprop> returnAllCategoriesService(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("returnProfile.php")
    Call<ReturnProfileProp> returnProfile(@Field("userId") String userId);

    /**
     * The server reads the old password under the key OldPassword, with a capital O, unlike the
     * camel-case newPassword beside it, so the keys must match the script exactly.
     */
    @FormUrlEncoded
    @POST("change_password.php")
    Call<ChangePasswordProp> changePassword(@Field("userId") String userId, @Field("OldPassword") String password, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("updateProfile.php")
    Call<UpdateProfileProp> updateProfile(@Field("userId") String userId, @Field("firstName") String firstName, @Field("lastName") String lastName);

    /**
     * The argument is sent under the query key email, whatever the Java parameter is called. On a
     * GET the value is URL-encoded into the query string rather than placed in a body.
     */
    @GET("forgot_password.php")
    Call<ForgotPasswordProp> forgotpassword(@Query("email") String userId);

    @GET("aboutUs.php")
    Call<AboutUsProp> aboutUs();

    /**
     * All three values, including the free-text message, go in the query string of a GET, so a
     * long message lengthens the URL itself.
     */
    @GET("contact_us.php")
    Call<GetInTouchProp> getInTouch(@Query("name") String name, @Query("email") String email, @Query("message") String message);

    @FormUrlEncoded
    @POST("returnCategoryById.php")
    Call<CategoryExpandedProp> categoryExpanded(@Field("categoryId") String categoryId);

    @FormUrlEncoded
    @POST("returnCourseDetailsByCourseId.php")
    Call<BookDetailProp> returnBookDetail(@Field("userId") String userId, @Field("courseId") String courseId);

    /**
     * This endpoint takes the user under the key user_id, where the other endpoints here use
     * userId.
     */
    @FormUrlEncoded
    @POST("returnMusic.php")
    Call<MusicProp> getMusics(@Field("user_id") String user_id, @Field("lessonId") String lessonId);

    @FormUrlEncoded
    @POST("returnAllBooks.php")
    Call<BooksLibraryProp> returnBookLibrary(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("complete_lesson.php")
    Call<CompleteLessonProp> returnCompleteLesson(@Field("userId") String userId, @Field("lessonId") String lessonId);

    /**
     * WebServiceResult passes its lessonId argument into this method, so the server receives a
     * lesson identifier under the key postId.
     */
    @FormUrlEncoded
    @POST("updateLastViewed.php")
    Call<LastUpdatedProp> lastUpdate(@Field("userId") String userId, @Field("postId") String postId);

    @FormUrlEncoded
    @POST("searchBookOrCategory.php")
    Call<SearchProp> searchbookorcategory(@Field("search") String search);


    @GET("support.php")
    Call<SupportProp> support();

    @FormUrlEncoded
    @POST("uncomplete_lesson.php")
    Call<UncompleteLessonProp> uncompleteLesson(@Field("userId") String userId, @Field("lessonId") String lessonId);
}
