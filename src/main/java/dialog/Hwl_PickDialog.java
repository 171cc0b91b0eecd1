/*
 * Fills a wheel picker with one of three option lists: ages, heights or income bands. It remembers
 * which list is showing, so the selection callback set on the shared builder can turn the chosen
 * index back into text through getSelect and can tell the lists apart through getCurrentType.
 */
package dialog;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * 年龄 / 收入 / 身高 选择
 */
public class Hwl_PickDialog {

    /**
     * Income bands, used for every type other than 0 and 4.
     */
    private static final String[] INCOMES = new String[]{"2000以下", "2000-5000", "5000-10000", "10000-20000", "20000以上"};

    private OptionsPickerView.Builder builder;
    /**
     * Replaced on each showPick, so getSelect reads the list shown last.
     */
    private ArrayList<String> options = new ArrayList<>();
    private int currentType;

    public Hwl_PickDialog(OptionsPickerView.Builder builder) {
        this.builder = builder;
    }

    public void showPick(int type, String current) {
        currentType = type;
        options = new ArrayList<>();
        String title;
        if (type == 0) {
            title = "年龄";
            // 18 to 60 inclusive gives 43 entries, with index 0 being "18".
            for (int i = 18; i <= 60; i++) {
                options.add(String.valueOf(i));
            }
        } else if (type == 4) {
            title = "身高(cm)";
            // 150 to 200 inclusive gives 51 entries.
            for (int i = 150; i <= 200; i++) {
                options.add(String.valueOf(i));
            }
        } else {
            title = "月收入";
            for (String income : INCOMES) {
                options.add(income);
            }
        }
        // indexOf gives -1 for a null or unknown current value, and max turns that into 0. For
        // example, current "25" with type 0 selects index 7.
        int index = Math.max(0, options.indexOf(current));
        OptionsPickerView<String> pickerView = builder.setTitleText(title).setSelectOptions(index).build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    public int getCurrentType() {
        return currentType;
    }

    public String getSelect(int index) {
        // An out-of-range index gives an empty string instead of throwing.
        return index >= 0 && index < options.size() ? options.get(index) : "";
    }
}
