package com.belbenix;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belbenix.sMs.R;

import java.util.Arrays;

/**
 * Input tax tab. Picking a GST rate fills the CGST, SGST and IGST fields.
 */
public class Fragment_inputTaxTab extends Fragment {
    View view;
    EditText edt_rateinputtax,edt_cgstinputtax,edt_sgstinputtax,edt_igstinputtax;
    AutoCompleteTextView Auto_gst;
    ArrayAdapter<String> arrayAdapter_gst;
    /**
     * onItemClick maps each index to a tax split, so reordering or adding entries needs the
     * branches changed to match.
     */
    String[] str_gsttax={"GST 0%","GST 5%","GST 12%","GST 18%","GST 28%"};

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_fragment_input_tax_tab, container, false);
        edt_rateinputtax=view.findViewById(R.id.edt_rateinputtax);
        edt_cgstinputtax=view.findViewById(R.id.edt_cgsinputtax);
        edt_sgstinputtax=view.findViewById(R.id.edt_sgsinputtax);
        edt_igstinputtax=view.findViewById(R.id.edt_igsinputtax);
        Auto_gst=view.findViewById(R.id.Auto_gstinputtax);
        // ArrayAdapter filters this list by the typed text, so onItemClick looks the picked
        // entry up in str_gsttax to get its index.
        arrayAdapter_gst=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,str_gsttax);
        Auto_gst.setAdapter(arrayAdapter_gst);

        // Show the GST rates on touch and fill in the split tax values on selection
        Auto_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opening the dropdown on every touch lists the rates without typing. Returning
                // false lets the view still handle the touch for focus and cursor.
                Auto_gst.showDropDown();
                return false;
            }
        });
        Auto_gst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position = Arrays.asList(str_gsttax).indexOf(parent.getItemAtPosition(position));

                // CGST and SGST each get half the rate and IGST the whole, e.g. 18% gives 9 + 9
                // with IGST 18. A position outside 0–4 leaves the fields unchanged.
                if(position == 0){
                    edt_cgstinputtax.setText("0");
                    edt_sgstinputtax.setText("0");
                    edt_igstinputtax.setText("0");

                } else if (position == 1) {
                    // This is a double, so the field shows "2.5", while the int branches show "6",
                    // not "6.0".
                    double str_cgstfive = 2.5;
                    int str_igst = 5;
                    edt_cgstinputtax.setText("" + str_cgstfive);
                    edt_sgstinputtax.setText("" + str_cgstfive);
                    edt_igstinputtax.setText("" + str_igst);
                } else if (position == 2) {
                    int str_cgst = 6;
                    int str_sgst=6;
                    int str_igst=12;
                    edt_cgstinputtax.setText("" + str_cgst);
                    edt_sgstinputtax.setText("" + str_sgst);
                    edt_igstinputtax.setText("" + str_igst);
                }else if (position == 3) {
                    int str_cgst = 9;
                    int str_sgst=9;
                    int str_igst=18;
                    edt_cgstinputtax.setText("" + str_cgst);
                    edt_sgstinputtax.setText("" + str_sgst);
                    edt_igstinputtax.setText("" + str_igst);
                }else if (position == 4) {
                    int str_cgst = 14;
                    int str_sgst=14;
                    int str_igst=28;
                    edt_cgstinputtax.setText("" + str_cgst);
                    edt_sgstinputtax.setText("" + str_sgst);
                    edt_igstinputtax.setText("" + str_igst);
                }
            }
        });
        return view;
    }

}
