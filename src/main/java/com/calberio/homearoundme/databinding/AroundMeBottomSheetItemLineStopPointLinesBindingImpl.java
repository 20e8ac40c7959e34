/*
 * Renders one transport line badge. setLine stores the line, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the line's number, colours, id and image fields for the lineIcon
 * adapter, and its disruption flag and icon resource for an id-less ImageView. The dirty flags,
 * shared by the setter and the rebind pass, are read and cleared under a lock on this binding. The
 * constructor maps four view slots: 0 root, 1 lineIcon, 2 the disruption image, 3 space.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemLineStopPointLinesBindingImpl extends AroundMeBottomSheetItemLineStopPointLinesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the spacer is found by id, into slot 3. The other three views carry binding expressions
    // and are located by tag.
    sViewsWithIds.put(R.id.space, 3);
  }

  /**
   * The disruption image in slot 2 has no id, so this binding keeps its own reference for
   * executeBindings.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public AroundMeBottomSheetItemLineStopPointLinesBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indices 0 to 3, matching the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AroundMeBottomSheetItemLineStopPointLinesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[3]
        );
    this.lineIcon.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    // The tags that located these views are cleared once mapBindings has resolved them.
    this.mboundView2.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    // Forces the first bind through flag 0x2. With no line set yet, this passes null strings,
    // false and a null icon resource to the adapters.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.line is accepted. Any other id returns false, and a non-Line object for BR.line
    // throws ClassCastException.
    if (BR.line == variableId) {
      setLine((com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLine(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line Line) {
    this.mLine = Line;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.line);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked observable fields, changes inside a Line do not refresh the view; setLine
    // must be called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean lineHasDisruption = false;
    java.lang.String lineImageTimestamp = null;
    java.lang.String lineId = null;
    java.lang.String lineNumber = null;
    com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line line = mLine;
    java.lang.Integer lineDisruptionIconResId = null;
    java.lang.String lineImageName = null;
    java.lang.String lineColor = null;
    java.lang.String lineTextColor = null;

    // Reads happen when either dirty bit is set. For a null line, the defaults declared above
    // reach the adapters unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        if (line != null) {
            // read line.imageTimestamp
            lineImageTimestamp = line.getImageTimestamp();
            // read line.hasDisruption()
            lineHasDisruption = line.hasDisruption();
            // read line.disruptionIconResId
            lineDisruptionIconResId = line.getDisruptionIconResId();
            // read line.id
            lineId = line.getId();
            // read line.imageName
            lineImageName = line.getImageName();
            // read line.textColor
            lineTextColor = line.getTextColor();
            // read line.color
            lineColor = line.getColor();
            // read line.number
            lineNumber = line.getNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The lineIcon adapter receives six line values in a fixed order: number, colour, text
        // colour, id, image timestamp, image name. Swapping these arguments changes what the
        // adapter sees.
        com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.lineIcon(this.lineIcon, lineNumber, lineColor, lineTextColor, lineId, lineImageTimestamp, lineImageName);
        // Visibility of the disruption image follows hasDisruption, and its source comes from
        // disruptionIconResId, which may be null.
        com.calberio.sdk.adapters.BindingAdapters.showHide(this.mboundView2, lineHasDisruption);
        com.calberio.core.util.DataBindingAdapters.bindSrc(this.mboundView2, lineDisruptionIconResId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): line
      flag 1 (0x2L): null
    flag mapping end*/
}
