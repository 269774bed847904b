/*
 * Tests the catalogue screens end to end against the web service stub: the library page with
 * banners, last viewed book and category rows, then the category list and grid, search, book
 * detail with lessons and progress, a coming-soon book, and sharing. Each test signs in or
 * launches a screen and waits for the stub's answer through the base class's polling helpers. It
 * then taps rows and checks the intent that was started. Expected titles, ids and counts come from
 * the stub's data.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.activities.CategoryExpandedActivity;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.MediaPlayerActivity;
import com.renroto.view.activities.SearchActivity;
import com.renroto.view.fragments.AllCategories;
import com.renroto.view.fragments.GetInTouch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class CatalogueTest extends AppTestCase {

    /** Lays out a list the test reads, then taps its row (a category row's name). */
    private static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        // Rows that have a category name view are tapped on that name; other rows are tapped as a
        // whole.
        View name = row.findViewById(R.id.categoryNameTV);
        (name != null ? name : row).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent book(String id) {
        // Carries the id in the bookId extra, the same extra the row taps below are checked for.
        return new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", id);
    }

    @Test
    public void booksLibraryShowsBannersLastViewedAndARowPerCategory() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        LinearLayout rows = drawer.findViewById(R.id.categoriesLV);
        // The exact count makes the test wait for the full answer. Child 0 is the first title and
        // child 1 the book list under it.
        waitUntil(() -> rows.getChildCount() == 12);
        assertEquals("Most Popular", text(rows.getChildAt(0)));
        // A reader who just registered has viewed nothing, so the last viewed block stays hidden.
        assertEquals(View.GONE, drawer.findViewById(R.id.lastViewedRL).getVisibility());
        // In the first list, the book at position 1 has id 101.
        tapRow((RecyclerView) rows.getChildAt(1), 1);
        assertEquals("101", waitForStart(drawer, BookDetailActivity.class).getStringExtra("bookId"));

        ViewPager banners = drawer.findViewById(R.id.bookImagePager);
        assertEquals(3, banners.getAdapter().getCount());
        ((View) banners.getAdapter().instantiateItem(banners, 2)).findViewById(R.id.image).performClick();
        // The next started intent is read directly because a browser intent has no component for
        // waitForStart to match. Banners 2 and 1 open web pages, while banner 0 switches the
        // drawer's page.
        assertEquals("https://www.example.org/new-books/", shadowOf(drawer).getNextStartedActivity().getDataString());
        ((View) banners.getAdapter().instantiateItem(banners, 1)).findViewById(R.id.image).performClick();
        assertEquals("http://www.audio-app.example/become-a-backer/", shadowOf(drawer).getNextStartedActivity().getDataString());
        ((View) banners.getAdapter().instantiateItem(banners, 0)).findViewById(R.id.image).performClick();
        assertTrue(page(drawer) instanceof GetInTouch);
    }

    @Test
    public void theLastViewedBookIsOfferedAgain() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        // Records book 104 as viewed on the stub directly, then replaces the library page so that
        // it loads the last viewed book again.
        post("updateLastViewed.php", "userId=" + userId(drawer) + "&postId=104");
        drawer.setFragment(new com.renroto.view.fragments.BooksLibraryFragment());
        page(drawer);
        waitUntil(() -> drawer.findViewById(R.id.lastViewedRL).getVisibility() == View.VISIBLE);
        assertEquals("Mindful Mornings", text(drawer, R.id.lastviewedbookNameTV));
        // Tapping the block opens that same book.
        drawer.findViewById(R.id.lastViewedRL).performClick();
        assertEquals("104", waitForStart(drawer, BookDetailActivity.class).getStringExtra("bookId"));
    }

    @Test
    public void aCategoryOpensItsBooksInAGrid() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        drawer.setFragment(new AllCategories());
        page(drawer);
        RecyclerView categories = drawer.findViewById(R.id.allCategoriesRV);
        waitUntil(() -> categories.getAdapter() != null);
        // The stub lists four categories; the first is Business, with id 1.
        assertEquals(4, categories.getAdapter().getItemCount());
        tapRow(categories, 0);
        Intent opened = waitForStart(drawer, CategoryExpandedActivity.class);
        // Joining both extras lets one assertion check them, giving Business|1.
        assertEquals("Business|1", opened.getStringExtra(Constants.CATEGOTY_NAME) + "|" + opened.getStringExtra(Constants.CATEGORY_ID));

        // Launched with the very intent the list started, as the system would do.
        CategoryExpandedActivity category = launch(CategoryExpandedActivity.class, opened);
        RecyclerView grid = category.findViewById(R.id.booksNamesCategoryRV);
        waitUntil(() -> grid.getAdapter() != null);
        // Business holds three books, and the one at position 1 is 102.
        assertEquals(3, grid.getAdapter().getItemCount());
        tapRow(grid, 1);
        assertEquals("102", waitForStart(category, BookDetailActivity.class).getStringExtra("bookId"));
        click(category, R.id.searchIV);
        waitForStart(category, SearchActivity.class);

        // Category 4 has no books, so the screen shows a toast instead.
        launch(CategoryExpandedActivity.class, new Intent().putExtra(Constants.CATEGOTY_NAME, "Science").putExtra(Constants.CATEGORY_ID, "4"));
        waitForToast(category.getString(R.string.nobooksincategory));
    }

    @Test
    public void searchShowsBooksAndCategoriesAsFound() throws Exception {
        SearchActivity search = launch(SearchActivity.class);
        // Each case gives the four views in this order as V for visible or G for gone: books
        // title, books list, categories title, categories list.
        int[] views = {R.id.booksTV, R.id.booksSearchRV, R.id.categoriesTV, R.id.searchCategoryRV};
        // "quiet" finds only books, giving VVGG; "MOST" finds only categories, giving GGVV; "s"
        // finds both; the last case finds nothing.
        String[][] cases = {{"s", "VVVV"}, {"quiet", "VVGG"}, {"MOST", "GGVV"}, {"nothing like it", "GGGG"}};
        for (String[] c : cases) {
            EditText field = search.findViewById(R.id.searchTextET);
            field.setText(c[0]);
            // Fires the field's search action, as the keyboard's search key would.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitUntil(() -> {
                StringBuilder shown = new StringBuilder();
                for (int id : views) {
                    shown.append(search.findViewById(id).getVisibility() == View.VISIBLE ? "V" : "G");
                }
                // Results come back from the stub on other threads, so the loop polls until the
                // visibilities match.
                return shown.toString().equals(c[1]);
            });
        }
        ((EditText) search.findViewById(R.id.searchTextET)).setText("s");
        ((EditText) search.findViewById(R.id.searchTextET)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching for "s" again fills both lists before their first rows are tapped.
        RecyclerView books = search.findViewById(R.id.booksSearchRV);
        waitUntil(() -> books.getVisibility() == View.VISIBLE);
        tapRow(books, 0);
        assertEquals("101", waitForStart(search, BookDetailActivity.class).getStringExtra("bookId"));
        tapRow(search.findViewById(R.id.searchCategoryRV), 0);
        assertEquals("1", waitForStart(search, CategoryExpandedActivity.class).getStringExtra(Constants.CATEGORY_ID));

        // The service fails: its dialog closes and the reader is told.
        Dialogs.baseShowProgressDialog(search, search.getString(R.string.loading));
        // A null answer takes the failure path.
        search.searchBookOrCategory(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(search.getString(R.string.somethingwrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookDetailShowsLessonsAndProgress() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        // Marks lesson 1003 done on the stub before the screen loads, so progress starts above
        // zero.
        post("complete_lesson.php", "userId=" + userId(drawer) + "&lessonId=1003");
        BookDetailActivity detail = launch(BookDetailActivity.class, book("101"));
        waitUntil(() -> text(detail, R.id.bookNameTV).equals("The Quiet Startup"));
        assertEquals("How small teams build lasting companies.", text(detail, R.id.bookDescriptionTV).trim());
        // The 200 ms of looper time lets delayed updates to the percentage run before it is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("33%", text(detail, R.id.percentageNumberTV));

        RecyclerView sections = detail.findViewById(R.id.rvsections);
        // Tapping the section at position 1 opens its lessons. The first one is checked because of
        // the completion posted above.
        tapRow(sections, 1);
        RecyclerView lessons = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_lessons);
        assertTrue(((CheckBox) lessons.getChildAt(0).findViewById(R.id.checkbox_lesson)).isChecked());
        lessons.getChildAt(0).findViewById(R.id.lessonNameTV).performClick();
        Intent lesson = waitForStart(detail, MediaPlayerActivity.class);
        // Post id and book id both carry 101, followed by the lesson's id and name.
        assertEquals("101|1003|101|Hiring slowly", lesson.getStringExtra("postId") + "|" + lesson.getStringExtra("lessonId")
                + "|" + lesson.getStringExtra("bookId") + "|" + lesson.getStringExtra("lessonName"));
    }

    @Test
    public void aComingSoonBookShowsOnlyItsPresentation() throws Exception {
        signedInDrawer();
        // INTERNET is granted before the share buttons are tapped, as in the other sharing test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        BookDetailActivity detail = launch(BookDetailActivity.class, book("103"));
        waitUntil(() -> text(detail, R.id.bookNameTV).equals("Deep Work Audio"));
        // A coming-soon book shows one image page and its sections list has no adapter.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.bookImagePager)).getAdapter().getCount());
        assertEquals(null, ((RecyclerView) detail.findViewById(R.id.rvsections)).getAdapter());

        // It can be shared all the same.
        click(detail, R.id.twitterIV);
        // The tweet link carries the title form-encoded, with spaces as +.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("text=Deep+Work+Audio&url="));
        click(detail, R.id.facebookIV);
        waitForStart(detail, FacebookActivity.class);
    }

    @Test
    public void bookDetailSharesTheBook() throws Exception {
        signedInDrawer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        BookDetailActivity detail = launch(BookDetailActivity.class, book("102"));
        waitUntil(() -> text(detail, R.id.bookNameTV).equals("Habits of Focus"));
        // The link is the renroto.baseUrl property followed by books/102.
        String link = System.getProperty("renroto.baseUrl") + "books/102";

        click(detail, R.id.twitterIV);
        // The expected tweet link has the title as text, and the encoded book link with its fixed
        // suffix as url.
        assertEquals("https://twitter.com/intent/tweet?text=Habits+of+Focus&url=" + BookDetailActivity.urlEncode(link + "/#.WcOeGYMqYIs.twitter via @samplebooks"),
                shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.emailIV);
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The subject is the title, and the text is the link with a different fixed suffix; the
        // two are joined so one assertion checks both.
        assertEquals("Habits of Focus|" + link + "/#.WcOfrWf-7Y0.gmail", mail.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + mail.getStringExtra(Intent.EXTRA_TEXT));
        click(detail, R.id.facebookIV);
        // Facebook sharing is checked only by the Facebook SDK's activity being started.
        waitForStart(detail, FacebookActivity.class);
    }
}
