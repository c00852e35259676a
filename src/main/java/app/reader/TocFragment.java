/*
 * Shows a fixed table of contents as a table of Urdu rows and opens the book reader at the entry
 * the user picks. onCreateView inflates the layout, registers the launcher for the reader's
 * result, fills the entries array and builds the table through populateTable, and onResume builds
 * it again. Tapping a row shows a yes/no dialog. On yes, the row's id, which is parsed from the
 * entry's pdfPage, goes to ShowBookActivity. When that activity returns RESULT_OK, its section,
 * page and flag extras are copied into the host activity's result, and the host activity finishes.
 */
package app.reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.Nd;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import site.business.chishti_innovatives.qasasulanbiya.R;
import site.business.chishti_innovatives.qasasulanbiya.ShowBookActivity;

/**
 * All of this fragment's state is set up in onCreateView. rootView, tocTable and resultLauncher
 * stay null until it runs, and populateTable and onResume both depend on them being set.
 */
public final class TocFragment extends Fragment {
    /**
     * One slot per data row. The assignments in onCreateView fill indices 0 to 88, and every slot must be
     * filled before populateTable runs, because a null slot makes the id step throw.
     */
    public final Nd[] entries = new Nd[89];
    /**
     * The inflated layout. Every context lookup in populateTable goes through it by way of
     * getRootView.
     */
    public View rootView;
    /**
     * The table that populateTable clears and refills. It is found by id inside rootView.
     */
    public TableLayout tocTable;
    /**
     * Registered in onCreateView. The yes button of each row's dialog uses it to start the reader
     * for a result.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Does nothing. All view setup happens in onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Rebuilds the whole table: one header row, then one clickable row per entry. It is called
     * from onCreateView and from onResume, so it must stay repeatable.
     */
    public final void populateTable() {

        // Clearing first stops a repeated call from appending a second header and a second set of
        // rows after the first.
        tocTable.removeAllViews();

        // Three header cells are built fresh on each call. They are styled the same apart from
        // their padding.
        TextView textViewHeaderEntry = new TextView(getRootView().getContext());
        TextView textViewHeaderPage = new TextView(getRootView().getContext());
        TextView textViewHeaderDesc = new TextView(getRootView().getContext());

        textViewHeaderEntry.setGravity(Gravity.CENTER);
        textViewHeaderPage.setGravity(Gravity.CENTER);
        textViewHeaderDesc.setGravity(Gravity.CENTER);

        textViewHeaderEntry.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_text));
        textViewHeaderPage.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_text));
        textViewHeaderDesc.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_text));

        textViewHeaderEntry.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_background));
        textViewHeaderPage.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_background));
        textViewHeaderDesc.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_header_background));

        // One font lookup is shared by the header and every data row. The header applies it bold,
        // and the rows apply it plain.
        Typeface font = ResourcesCompat.getFont(getRootView().getContext(), R.font.nastaliq);
        textViewHeaderEntry.setTypeface(font, Typeface.BOLD);
        textViewHeaderPage.setTypeface(font, Typeface.BOLD);
        textViewHeaderDesc.setTypeface(font, Typeface.BOLD);

        // setTextSize with a bare number uses scaled pixels, so 24 follows the user's font-size
        // setting.
        textViewHeaderEntry.setTextSize(24);
        textViewHeaderPage.setTextSize(24);
        textViewHeaderDesc.setTextSize(24);

        // These padding values are raw pixels, not density-independent units.
        textViewHeaderEntry.setPadding(0, 0, 10, 0);
        textViewHeaderPage.setPadding(10, 0, 0, 0);
        textViewHeaderDesc.setPadding(5, 0, 5, 0);

        textViewHeaderEntry.setText("نمبر شمار");
        textViewHeaderPage.setText("صفحہ نمبر");
        textViewHeaderDesc.setText("مضمون");

        // Cells are added in the order page, description, serial. The data rows below use the same
        // order, so each column lines up under its heading.
        TableRow rowHeader = new TableRow(getRootView().getContext());
        rowHeader.addView(textViewHeaderPage);
        rowHeader.addView(textViewHeaderDesc);
        rowHeader.addView(textViewHeaderEntry);

        tocTable.addView(rowHeader);

        // One row is built per slot, in array order, so the i-th data row shows entries[i].
        for (int i = 0; i < entries.length; ++i) {
            TextView textViewEntry = new TextView(getRootView().getContext());
            TextView textViewPage = new TextView(getRootView().getContext());
            TextView textViewDesc = new TextView(getRootView().getContext());

            textViewEntry.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textViewPage.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textViewDesc.setGravity(Gravity.RIGHT);

            // MATCH_PARENT lets the serial and page cells stretch to the row's height. The
            // description cell can make the row taller when its text wraps, and the backgrounds of
            // these two cells then still fill the row.
            textViewEntry.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
            textViewPage.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

            // alternate row colours
            if (i % 2 == 0) {
                // Index 0, the first data row, takes these even colours, index 1 takes the odd
                // ones, and so on.
                textViewEntry.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_even));
                textViewDesc.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_even));
                textViewPage.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_even));
                textViewEntry.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_even));
                textViewDesc.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_even));
                textViewPage.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_even));
            } else {
                textViewEntry.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_odd));
                textViewDesc.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_odd));
                textViewPage.setBackgroundColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_odd));
                textViewEntry.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_odd));
                textViewDesc.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_odd));
                textViewPage.setTextColor(ContextCompat.getColor(getRootView().getContext(), R.color.toc_row_text_odd));
            }

            textViewEntry.setTypeface(font);
            textViewDesc.setTypeface(font);
            textViewPage.setTypeface(font);

            textViewEntry.setTextSize(24);
            textViewDesc.setTextSize(24);
            textViewPage.setTextSize(24);

            // The null checks here give blank text instead of a crash, so only the id step needs
            // the slot to be filled.
            textViewEntry.setText(entries[i] != null ? entries[i].serial : null);
            textViewDesc.setText(entries[i] != null ? entries[i].description : null);
            textViewPage.setText(entries[i] != null ? entries[i].printedPage : null);

            // The row is kept in a one-element final array so the nested dialog lambda can reach
            // it and read its id when the user clicks.
            final TableRow[] row = {new TableRow(getRootView().getContext())};
            row[0].addView(textViewPage);
            row[0].addView(textViewDesc);
            row[0].addView(textViewEntry);

            tocTable.addView(row[0]);

            row[0].setClickable(true);
            // Integer.parseInt throws NumberFormatException on text that is not a decimal integer,
            // so pdfPage must hold digits. For example, a pdfPage of "17" gives the row id 17.
            // setId does not stop two rows from sharing an id if two entries have equal pdfPage
            // values.
            row[0].setId(Integer.parseInt(Objects.requireNonNull(entries[i] != null ? entries[i].pdfPage : null)));
            // Each tap builds a new dialog, and nothing is kept between taps.
            row[0].setOnClickListener(view -> {
                AlertDialog alertDialog = new AlertDialog.Builder(getRootView().getContext()).create();
                alertDialog.setTitle("پڑھنے کے لیے کلک کریں");
                alertDialog.setMessage("آپ شاملہ پوجنے کے لیے کتاب کا ٹیب منتقل کریں گے۔ کیا آپ چاہتے ہو؟");

                // The yes button is the only way a row leads out of this screen.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ہاں", (dialog, which) -> {
                    Intent intent = new Intent(getRootView().getContext(), ShowBookActivity.class);
                    // With a row id of 17, both section and PageNumber carry 17, and flag is 0.
                    intent.putExtra("section", row[0].getId());
                    // The row id is the entry's PDF page, where the reader opens.
                    intent.putExtra("PageNumber", row[0].getId());
                    // "section" and "flag" use the same keys that the result callback in
                    // onCreateView reads back.
                    intent.putExtra("flag", 0);

                    // The theme is set on the root view's context just before the launch.
                    getRootView().getContext().setTheme(R.style.Theme_Noor_Home);

                    // Launching needs resultLauncher, which onCreateView registers before the table is first
                    // built.
                    resultLauncher.launch(intent);
                });
                // The no button only closes the dialog and changes nothing else.
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "نہیں", (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.show();
            });
        }
    }

    /**
     * Returns rootView as it is, so the result is null until onCreateView has run. Every caller
     * therefore needs onCreateView to have run first.
     */
    public final View getRootView() {
        return rootView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_toc, container, false);

        // The cast throws ClassCastException if my_toc in fragment_toc is not a TableLayout. If
        // the id is missing, findViewById returns null, and populateTable then fails on
        // removeAllViews.
        tocTable = (TableLayout) getRootView().findViewById(R.id.my_toc);

        // Results other than RESULT_OK are ignored. For example, when the reader closes without
        // setting OK, the user stays on this table.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                assert data != null;
                // A fresh intent carries only these three extras. Each one becomes 0 when the
                // reader did not set it.
                Intent intent = new Intent();
                intent.putExtra("section", data.getIntExtra("section", 0));
                intent.putExtra("page", data.getIntExtra("page", 0));
                intent.putExtra("flag", data.getIntExtra("flag", 0));

                // Setting the result and finishing the host activity passes the reader's section,
                // page and flag back to whatever started the host activity.
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        });

        // The slots are assigned in index order each time onCreateView runs, and each run replaces
        // the objects from the previous run. populateTable is called only after the last
        // assignment.
        entries[0] = new Nd("1", "بیان پیدائش کائنات و نورمحمدیﷺ", "0", "8", 3);
        entries[1] = new Nd("2", "بیان پیدائش حضرت آدم علیہ السلام", "9", "17", 3);
        entries[2] = new Nd("3", "بیان قبول تو بہ حضرت آدم علیہ السلام", "13", "21", 3);
        entries[3] = new Nd("4", "بیان عزازیل علیہ اللعنۃکا", "22", "30", 3);
        entries[4] = new Nd("5", "بیان حضرت شیث علیہ السلام کا", "41", "49", 3);
        entries[5] = new Nd("6", "بیان حضرت ادریس علیہ السلام کا", "42", "50", 3);
        entries[6] = new Nd("7", "بیان حضرت نوح علیہ السلام کا", "46", "54", 3);
        entries[7] = new Nd("8", "بیان حضرت ہود علیہ السلام کا", "58", "66", 3);
        entries[8] = new Nd("9", "بیان شداد لعین کا", "64", "72", 3);
        entries[9] = new Nd("10", "بیان حضرت صالح علیہ السلام کا", "68", "76", 3);
        entries[10] = new Nd("11", "بیان حضرت ابراہیم علیہ السلام کا", "73", "81", 3);
        entries[11] = new Nd("12", "بیان حضرت ابراہیم علیہ السلام کے آتش کدہ سے نکلنے کا", "88", "96", 3);
        entries[12] = new Nd("13", "بیان حضرت ابراہیم علیہ السلام کا شہرفلسطین میں سکونت اختیار کرنے کا", "93", "101", 3);
        entries[13] = new Nd("14", "بیان حضرت ابراہیم  علیہ السلام کی مراجعت کا", "100", "108", 3);
        entries[14] = new Nd("15", "بیان حضرت اسماعیل علیہ السلام کا", "104", "112", 3);
        entries[15] = new Nd("16", "بیان تعمیر کعبہ حضرت ابراہیم علیہ السلام کا", "109", "117", 3);
        entries[16] = new Nd("17", "بیان حضرت لوط علیہ السلام", "118", "126", 3);
        entries[17] = new Nd("18", "بیان حضرت اسماعیل علیہ السلام", "126", "134", 3);
        entries[18] = new Nd("19", "بیان حضرت اسحاق و حضرت یعقوب علیہ السلام", "127", "135", 3);
        entries[19] = new Nd("20", "بیان حضرت یوسف علیہ السلام", "132", "140", 3);
        entries[20] = new Nd("21", "بیان حضرات اصحاب کہف", "206", "214", 3);
        entries[21] = new Nd("22", " بیان حضرت شعیب علیہ السلام", "213", "221", 3);
        entries[22] = new Nd("23", " بیان حضرت یونس علیہ السلام کا", "217", "225", 3);
        entries[23] = new Nd("24", "بیان حضرت ایوب علیہ السلام کا", "227", "235", 3);
        entries[24] = new Nd("25", "بیان رسول خداصلی اللہ علیہ وآلہ وسلم سے دریافت کرنا احوال سکندر ذوالقرنین کا", "237", "245", 3);
        entries[25] = new Nd("26", "بیان فرعون علیہ اللعنۃ", "249", "257", 3);
        entries[26] = new Nd("27", "بیان عوج بن عنق کا", "255", "263", 3);
        entries[27] = new Nd("28", "بیان پیدائش حضرت موسیٰ علیہ السلام", "259", "267", 3);
        entries[28] = new Nd("29", "بیان ہجرت مصر حضرت موسیٰ علیہ السلام اور ملاقات حضرت شعیب علیہ السلام", "266", "274", 3);
        entries[29] = new Nd("30", "بیان مراجعت مصر حضرت موسیٰ علیہ السلام", "273", "281", 3);
        entries[30] = new Nd("31", "بیان غرق ہونا دریا میں فرعون اور اس کی قوم کا", "295", "303", 3);
        entries[31] = new Nd("32", "بیان حضرت موسیٰ کے کوہ طور پر جانے کا اور ان کی قوم کے گئو شالہ پوجنے کا", "299", "307", 3);
        entries[32] = new Nd("33", "بیان گئو شالہ پرستی قوم بنی اسرائیل اور سامری", "304", "312", 3);
        entries[33] = new Nd("34", "بیان قارون کے ہلاک ہونے کا", "310", "318", 3);
        entries[34] = new Nd("35", "بیان عامیل مقتول بن سلیمان کا", "316", "324", 3);
        entries[35] = new Nd("36", "بیان ملاقات حضرت خضر اور حضرت موسیٰ علیہ السلام", "320", "328", 3);
        entries[36] = new Nd("37", "بیان وفات حضرت موسیٰ علیہ السلام اور حضرت ہارون علیہ السلام", "325", "333", 3);
        entries[37] = new Nd("38", "بیان عابد بلعم ابن باعور اور حضرت یوشع بن نون اور بنی اسرائیل کا", "329", "337", 3);
        entries[38] = new Nd("39", "بیان نبوت طالوت علیہ السلام", "335", "343", 3);
        entries[39] = new Nd("40", "بیان خرقیل ابن ثوری علیہ السلام", "336", "344", 3);
        entries[40] = new Nd("41", "بیان الیاس ابن یاسین بن محاص ابن امام عزار این ہارون کا", "338", "346", 3);
        entries[41] = new Nd("42", "بیان حضرت حنظلہ علیہ السلام کا", "340", "348", 3);
        entries[42] = new Nd("43", " بیان حضرت شموئیل علیہ السلام کا", "346", "354", 3);
        entries[43] = new Nd("44", "بیان عداوت طالوت کی حضرت داؤدعلیہ السلام کے ساتھ", "347", "355", 3);
        entries[44] = new Nd("45", "بیان نبوت حضرت داؤد علیہ السلام کا", "349", "357", 3);
        entries[45] = new Nd("46", "بیان مبتلا ہونا بلا میں حضرت داؤدعلیہ السلام کا", "351", "359", 3);
        entries[46] = new Nd("47", "بیان مسخ ہونا بعضے بنی اسرائیل کا حضرت داؤدعلیہ السلام کے عہد میں", "368", "376", 3);
        entries[47] = new Nd("48", "بیان طالوت کے بادشاہ ہونے کا", "370", "378", 3);
        entries[48] = new Nd("49", "بیان لڑائی طالوت باد شاہ کی جالوت کے ساتھ اور مارا جانا جالوت کا حضرت داؤد کے ہاتھ سے", "373", "381", 3);
        entries[49] = new Nd("50", "بیان حضرت عزیر علیہ السلام کا", "377", "385", 3);
        entries[50] = new Nd("51", "بیان حضرت زکریا علیہ السلام کا", "378", "386", 3);
        entries[51] = new Nd("52", "بیان حضرت یحییٰ علیہ السلام", "382", "390", 3);
        entries[52] = new Nd("53", "بیان حضرت شمعون علیہ السلام کا", "383", "391", 3);
        entries[53] = new Nd("54", "بیان حضرت سلیمان علیہ السلام کا", "387", "395", 3);
        entries[54] = new Nd("55", "ضیافت کرنا حضرت سلیمان علیہ السلام کا تمام مخلوقات کی", "390", "398", 3);
        entries[55] = new Nd("56", "حضرت سلیمان علیہ السلام کی ملاقات چیونٹیوں کے بادشاہ کے ساتھ", "392", "400", 3);
        entries[56] = new Nd("57", "بیان حضرت سلیمان علیہ السلام کا اور خبر لا ناہد ہد کا بلقیس کے شہر سبا سے", "396", "404", 3);
        entries[57] = new Nd("58", "بیان حضرت سلیمان علیہ السلام کا شہر صیدوں میں جانا اور بادشاہ عنکبود کا مارا جانا", "406", "414", 3);
        entries[58] = new Nd("59", "بیان حضرت سلیمان کا مبتلا ہونا رنج میں بعض سہواً تقصیرات کی وجہ سے", "409", "417", 3);
        entries[59] = new Nd("60", "بیان تولّد حضرت مریم علیہا السلام", "417", "425", 3);
        entries[60] = new Nd("61", "بیان تولّد حضرت عیسیٰ علیہ السلام", "420", "428", 3);
        entries[61] = new Nd("62", "بیان ملاقات حضرت عیسیٰ علیہ السلام کی جمجاہ بادشاہ کے سر بوسیدہ سےاور گفتگو کرنا", "428", "436", 3);
        entries[62] = new Nd("63", "بیان وفات حضرت مریم علیہا السلام کی اور حضرت عیسیٰ علیہ السلام کا آسمان پر جانا", "436", "444", 3);
        entries[63] = new Nd("64", "بیان نور محمد صلی اللہ علیہ وآلہ وسلم کا حضرت آمنہ رضی اللہ تعالیٰ عنہا کے رحم میں آنے کا", "441", "449", 3);
        entries[64] = new Nd("65", "بیان بادشاہ ابر ہہ ملعون و مردود کا", "445", "453", 3);
        entries[65] = new Nd("66", "بیان جا نا عبدالمطلب کا واسطے تہنیت بادشاہ ذی یزن ابن دوران ملک زادہ حمیر کے پاس بعد موت مسروق بیٹے ابرہہ کے", "446", "454", 3);
        entries[66] = new Nd("67", "ذکر احوال عبداللہ والد رسول خدا اور بعض باتیں آ نحضرت کی اپنی ماں کے شکم مبارک میں رہتے وقت جو وقوع میں آئی تھیں", "449", "457", 3);
        entries[67] = new Nd("68", "بیان تولد ہونا جناب سرور کائنات صلی اللہ علیہ وآلہ وسلم کا", "452", "460", 3);
        entries[68] = new Nd("69", "بیان عبدالمطلب کا پیدائش میں رسول خداصلی اللہ علیہ وآلہ وسلم کی ان کرامات کا جو انہوں نے دیکھی تھیں", "454", "462", 3);
        entries[69] = new Nd("70", "بیان حضرت حلیمہ دائی جنہوں نے دودھ پلایا رسول خدا صلی اللہ علیہ وآلہ وسلم کو", "457", "465", 3);
        entries[70] = new Nd("71", "بیان جانا آ نحضرت صلی اللہ علیہ وآلہ وسلم کا اپنے ماموں کے گھر میں اپنی والدہ آمنہ کے ساتھ اور آمنہ رضی اللہ عنہ کا راستہ میں فوت ہونا اور فوت ہونا عبدالمطلب کا اور ہمراہ جانا آنحضرت صلی اللہ علیہ وآلہ وسلم کا ابوطالب کے ساتھ شام کے سفر میں تجارت کو اور ملاقات ہونا ایک راہب سے راستے میں", "467", "475", 3);
        entries[71] = new Nd("72", "بیان دوسری دفعہ چاک کر نا سینہ مبارک آ نحضرت کا اور نکاح کرنا حضرت خدیجۃ الکبریٰ سے اور اقوال وافعال آنحضرت کے قبل نکاح کے جو وقوع میں آئے تھے۔", "470", "478", 3);
        entries[72] = new Nd("73", "بیان اسماء و خصائل حمیدہ آ نحضرت سرور کائنات صلی اللہ علیہ وآلہ وسلم", "480", "488", 3);
        entries[73] = new Nd("74", "بیان ازواج مطہرات آنحضرت رسول مقبول صلی اللہ علیہ وآلہ وسلم", "485", "493", 3);
        entries[74] = new Nd("75", "بیان اولاد آ نحضرت صلی اللہ علیہ وآلہ وسلم", "487", "495", 3);
        entries[75] = new Nd("76", "بیان چاک کرنا سینہ مبارک کا تیسری مرتبہ اور وحی لانا حضرت جبرائیل علیہ السلام کا آنحضرت صلی اللہ علیہ آلہ واصحابہ وسلم کے پاس", "488", "496", 3);
        entries[76] = new Nd("77", "بیان معراج مبارک آنحضرت صلی اللہ علیہ وآلہ وسلم", "504", "512", 3);
        entries[77] = new Nd("78", "بیان کرنا آ نحضرت صلی اللہ علیہ وآلہ وسلم کا معراج کی حقیقت کو اور یہودی کا مسلمان ہونا", "522", "530", 3);
        entries[78] = new Nd("79", "بیان معجزات اور بزرگی اور خصائل حمیدہ آ نحضرت صلی اللہ علیہ وآلہ وسلم", "526", "534", 3);
        entries[79] = new Nd("80", "بیان ہجرت نبی کریم علیہ الصلوٰۃ والتسلیم", "540", "548", 3);
        entries[80] = new Nd("81", "بیان جنگِ بدر الکبریٰ", "545", "553", 3);
        entries[81] = new Nd("82", "بیان احوال جنگِ اُحد", "548", "556", 3);
        entries[82] = new Nd("83", "بیان احوال جنگ بدر الصغرىٰ", "550", "558", 3);
        entries[83] = new Nd("84", "بیان احوال جنگ خیبر", "551", "559", 3);
        entries[84] = new Nd("85", "بیان وفات حضرت محمد مصطفیٰ صلی اللہ علیہ وآلہ وسلم", "552", "560", 3);
        entries[85] = new Nd("86", "بیان فضیلت حضرت امام ابوحنیفہ رحمۃ اللہ علیہ", "559", "567", 3);
        entries[86] = new Nd("87", "بیان فضیلت حضرت امام شافعی رحمتہ اللہ علیہ", "560", "568", 3);
        entries[87] = new Nd("88", "بیان فضیلت امام مالک رحمتہ اللہ علیہ", "563", "571", 3);
        entries[88] = new Nd("89", "بیان فضیلت حضرت امام احمد بن حنبل رحمتہ اللہ علیہ", "565", "573", 3);

        // This is the first build. onResume builds the table again, so on first display the rows
        // are created twice and the second set replaces the first.
        populateTable();
        return getRootView();
    }

    @Override
    public final void onResume() {
        // Rebuilding on every resume refreshes the table after returning from the reader or from
        // any other pause.
        super.onResume();
        // requestLayout asks for a new layout pass on the root view. The rebuild below also
        // changes the table's children, which triggers layout as well.
        getRootView().requestLayout();
        populateTable();
    }
}
