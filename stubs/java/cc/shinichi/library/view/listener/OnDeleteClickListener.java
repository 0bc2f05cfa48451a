// Stand-in for BigImageViewPager's OnDeleteClickListener (library not served; see README): the
// preview's delete button was pressed on the image at index.
package cc.shinichi.library.view.listener;

public interface OnDeleteClickListener {
    void deleteClickListener(int index);
}
