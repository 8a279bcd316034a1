/*
 * Builds color filters and grid overlays for bitmaps through static helpers that share no state.
 * Three methods return a ColorMatrixColorFilter: one scales each RGB channel, one removes
 * saturation, and one uses the identity matrix so colors stay as they are. setGrid copies a bitmap
 * onto a new canvas and draws evenly spaced horizontal and vertical lines in the given color and
 * stroke width, then returns the copy.
 */
package com.yk.grid.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * In setColorFilter each channel's factor is its value divided by 255. For example, r 255, g 128
 * and b 0 keep red, scale green to about 0.5 and remove blue, while alpha keeps its factor of 1.
 */
public class ImageProgressing extends ColorFilter {


    //使图片变色
    public static ColorFilter setColorFilter(int r,int g,int b)
    {

        //4行5列的矩阵 每一行分别对应 R G B A 0-255 ==》 0-1
        float[] colorMatrix = {
                r/255F, 0, 0, 0, 0, //R
                0, g/255F, 0, 0, 0, //G
                0, 0, b/255F, 0, 0, //B
                0, 0, 0, 1, 0, //A
        };
        //通过颜色矩阵得到一个颜色的过滤器
        return new ColorMatrixColorFilter(colorMatrix);

    }

    //把彩色图片变灰色
    public static ColorFilter setGrayFilter(){
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 makes all three output channels the same weighted sum of R, G and B, so
        // every pixel becomes a shade of gray.
        cm.setSaturation(0);
        return new ColorMatrixColorFilter(cm);
    }

    //取消灰色
    public static ColorFilter setUnGrayFilter(){
        // A new ColorMatrix is the identity, so this filter passes colors through unchanged.
        ColorMatrix cm = new ColorMatrix();
        return new ColorMatrixColorFilter(cm);
    }


    //网格线
    public static Bitmap setGrid(Bitmap OriginalBitmap,int row, int column,int color,float Thickness)
    {
        // 使原图在画布上绘制一个新的图层
          final Bitmap bmp=Bitmap.createBitmap(OriginalBitmap.getWidth(), OriginalBitmap.getHeight(),
                  Bitmap.Config.RGB_565);
          Canvas canvas = new Canvas(bmp);
          // The canvas draws into the copy, and the source bitmap is only read.
          canvas.drawBitmap(OriginalBitmap, 0, 0,null);

        //画笔设定
          Paint paint = new Paint();//自定义一支画笔
          paint.setColor(color);//画笔为指定的颜色
          paint.setStrokeWidth(Thickness);//画笔粗细

          // Stays 0 when row is 1 or less, which also keeps the square-column branch below from
          // running.
          float StepOfRow=0;
          //画行
          if(row>1)
          {
              //每行高度
              StepOfRow=(bmp.getHeight()-(row-1)*Thickness)/row;
              // The step is the cell height left after taking out the row-1 line thicknesses. Line
              // i sits after i cells and i-1 earlier lines: height 100, row 3 and Thickness 5 give
              // a step of 30 and lines at y = 30 and 65.
              for (int i = 1; i < row; i++) {
                  // This branch matches the general formula, since (i-1)*Thickness is 0 when i is
                  // 1.
                  if(i==1)
                  {
                      canvas.drawLine(0,  i*StepOfRow,
                              bmp.getWidth(),  i*StepOfRow,
                              paint);

                  }
                  else
                  {
                      canvas.drawLine(0,  i*StepOfRow+(i-1)*Thickness,
                              bmp.getWidth(),  i*StepOfRow+(i-1)*Thickness,
                              paint);
                  }
              }

          }
        //画列
          if(column>1)
          {
              // Spacing works the same way across the width: width 100, column 4 and Thickness 4
              // give a step of 22 and lines at x = 22, 48 and 74.
              float StepOfColumn=(bmp.getWidth()-(column-1)*Thickness)/column;

              //这里的i从1开始，不从0了，按道理是应该从0到columns，但其实和四条边界的两条线（左边界和右边界）重合。
              for (int i = 1; i < column; i++)
              {
                  if(i==1)
                  {
                      canvas.drawLine(
                              i*StepOfColumn,  0,
                              i*StepOfColumn,  bmp.getHeight(),
                              paint);
                  }
                  else
                  {
                      canvas.drawLine(
                              i*StepOfColumn+(i-1)*Thickness,  0,
                              i*StepOfColumn+(i-1)*Thickness,  bmp.getHeight(),
                              paint);
                  }

              }
          }
          else if(column==-1&&StepOfRow>1)
          {

              // With column set to -1, the grid reuses the row step so cells come out square, e.g.
              // width 100 and step 30 give squareColumns = 4, so lines fall at x = 30, 65 and 100.
              int squareColumns=(int)(bmp.getWidth()/StepOfRow+1);

              // Reached only when column is -1 and the rows gave a step above 1. Any other column
              // value of 1 or less draws no vertical lines.
              for (int i = 1; i < squareColumns; i++) {
                  if(i==1)
                  {
                      canvas.drawLine(
                              i*StepOfRow,  0,
                              i*StepOfRow,  bmp.getHeight(),
                              paint);
                  }
                  else
                  {
                      canvas.drawLine(
                              i*StepOfRow+(i-1)*Thickness,  0,
                              i*StepOfRow+(i-1)*Thickness,  bmp.getHeight(),
                              paint);
                  }

              }
          }
          // The copy is RGB_565, which stores no alpha, so any transparency in the source is lost.
          return bmp;
    }
}
