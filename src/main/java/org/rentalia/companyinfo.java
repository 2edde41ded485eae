/*
 * Reads and writes cells of one .xlsx test-data sheet with Apache POI, where row 0 holds column
 * headers and column 0 holds row labels. Each lookup opens the workbook at the shared path
 * excelName and the sheet named by the shared field sheet. It picks a column by matching header
 * text and a row by a label or an offset, and returns the cell as trimmed text; numbers are turned
 * into text by NumberToTextConverter, and "" comes back when nothing is found. The writers load
 * the whole workbook, change cells in memory and overwrite the same file. setExcelName or main
 * must set the shared fields before any getter runs, and each call reopens the file, so it sees
 * what earlier writes saved.
 */
package org.rentalia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Every member is static, so all callers share one workbook path and one sheet name through the
 * two fields below.
 */
public class companyinfo {
	/**
	 * Path opened by every getter and by WriteExcelSheet. It is null until main or setExcelName
	 * assigns it, and new File(null) throws NullPointerException.
	 */
	static String excelName;
	/**
	 * Sheet name that the getters pass to getSheet; WriteExcelSheet takes its own sheetName
	 * argument instead.
	 */
	static String sheet = "";

	/**
	 * Pattern "#" formats a number with no fraction digits and no grouping, so 1307.0 prints as
	 * "1307".
	 */
	static DecimalFormat df = new DecimalFormat("#");

	/**
	 * Sets a default path and sheet; a first command-line argument replaces only the path, not the
	 * sheet.
	 */
	public static void main(String[] args) throws IOException {
		String[] ss = new String[2];
		excelName = "C:\\Users\\user1\\Desktop\\DS_CHN_REGRESSION.xlsx";
		sheet = "Data Management";
		if (args.length > 0) excelName = args[0];
		setExcelName(excelName, sheet);
		// Each call reopens and rewrites the file, so later calls see earlier additions: if header
		// "1307" was missing, this call appends it, and the fourth call then finds it and only
		// appends a "Tester -1" row.
		WriteExcelSheet("Job Number", "1307", "Data Management", "Tester");
		WriteExcelSheet("Tester", "1707", "Data Management", "Tester");
		WriteExcelSheet("Job Number", "1708", "Data Management", "1307200450");
		WriteExcelSheet("Tester -1", "1307", "Data Management", "Tester");
	}

	/**
	 * Replaces sheet rows 1..n with the entries of txtArray; entry i goes to row i+1 so the header
	 * row stays. Cells past the header's width are dropped, and a short entry leaves the remaining
	 * cells absent. An IOException is printed, not rethrown.
	 */
	public static void WriteCompanyinfo(String filepath, String sheetName, String[] txtArray) throws IOException {

		try {

			// The XSSFWorkbook constructor reads the whole stream, so all later edits happen in
			// memory until write.
			FileInputStream fis = new FileInputStream(new File(filepath));
			XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
			XSSFSheet spreadsheet = outWorkbook.getSheet(sheetName);
			@SuppressWarnings("unused")
			int noOfrow = spreadsheet.getLastRowNum();
			XSSFRow row = spreadsheet.getRow(0);
			CellStyle style = outWorkbook.createCellStyle();

			// getLastCellNum is one past the last header cell index, so a header with cells A..E
			// gives 5 and at most five cells per entry are written; row 0 must exist.
			int ColumnCount = row.getLastCellNum();
			int rowcount = txtArray.length;
			// Three entries rewrite sheet rows 1, 2 and 3; rows from 4 on keep their old content.
			for (int idRow = 1; idRow <= rowcount; idRow++) {
				// each entry holds one row, cells separated by "*$"
				String[] temp = txtArray[(idRow - 1)].split("\\*\\$");
				// createRow on an index that already holds a row clears that row, so none of its
				// old cells survive.
				row = spreadsheet.createRow(idRow);

				for (int idCol = 0; idCol < ColumnCount; idCol++) {
					if (idCol < temp.length) {
						XSSFCell cell = row.createCell(idCol);
						// rows mentioning a failure are highlighted in red
						if (txtArray[(idRow - 1)].toUpperCase().indexOf("FAIL") != -1) {
							// A new style and font are created for each highlighted cell rather
							// than shared across cells.
							style = outWorkbook.createCellStyle();
							style.setFillForegroundColor(IndexedColors.RED.getIndex());
							// The foreground colour shows only with a solid fill.
							style.setFillPattern(CellStyle.SOLID_FOREGROUND);

							Font font = outWorkbook.createFont();
							font.setColor(IndexedColors.WHITE.getIndex());
							style.setFont(font);
							cell.setCellValue(temp[idCol]);
							cell.setCellStyle(style);
						} else {
							// Values are stored as text even when they look numeric, such as
							// "1307".
							cell.setCellValue(temp[idCol]);
						}
					}
				}
			}
			// The workbook is already held in memory, so the input stream is closed before the
			// same path is reopened for writing.
			fis.close();

			// FileOutputStream truncates the file, and the whole in-memory workbook is written
			// back in its place.
			FileOutputStream out = new FileOutputStream(new File(filepath));
			outWorkbook.write(out);
			out.close();

			System.out.println("Writesheet.xlsx written successfully");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does what WriteCompanyinfo does, but with a single "*" as the cell separator, so
	 * "TC01*Login*FAIL" gives three red cells with white text.
	 */
	public static void WriteExcelSheet1(String filepath, String sheetName, String[] txtArray) throws IOException {

		try {
			FileInputStream fis = new FileInputStream(new File(filepath));
			XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
			XSSFSheet spreadsheet = outWorkbook.getSheet(sheetName);
			@SuppressWarnings("unused")
			int noOfrow = spreadsheet.getLastRowNum();
			XSSFRow row = spreadsheet.getRow(0);
			CellStyle style = outWorkbook.createCellStyle();

			int ColumnCount = row.getLastCellNum();
			int rowcount = txtArray.length;
			for (int idRow = 1; idRow <= rowcount; idRow++) {
				// An entry using "*$" split here keeps a "$" at the start of each later cell, as
				// in "TC01*$Login" giving "TC01" and "$Login".
				String[] temp = txtArray[(idRow - 1)].split("\\*");
				row = spreadsheet.createRow(idRow);

				for (int idCol = 0; idCol < ColumnCount; idCol++) {
					if (idCol < temp.length) {
						XSSFCell cell = row.createCell(idCol);
						if (txtArray[(idRow - 1)].toUpperCase().indexOf("FAIL") != -1) {
							style = outWorkbook.createCellStyle();
							style.setFillForegroundColor(IndexedColors.RED.getIndex());
							style.setFillPattern(CellStyle.SOLID_FOREGROUND);

							Font font = outWorkbook.createFont();
							font.setColor(IndexedColors.WHITE.getIndex());
							style.setFont(font);
							cell.setCellValue(temp[idCol]);
							cell.setCellStyle(style);
						} else {
							cell.setCellValue(temp[idCol]);
						}
					}
				}
			}
			fis.close();

			// The file at filepath is replaced in full by the edited workbook.
			FileOutputStream out = new FileOutputStream(new File(filepath));
			outWorkbook.write(out);
			out.close();

			System.out.println("Writesheet.xlsx written successfully");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both shared fields change together and stay in effect for every getter until the next call;
	 * WriteExcelSheet uses only the path.
	 */
	public static void setExcelName(String excelname, String excelSheet) {
		excelName = excelname;
		sheet = excelSheet;
	}

	/**
	 * Returns the cell at data row rowNum under the first header that equals columnName after
	 * trimming. The header row is skipped by the +1 offset, so rowNum 0 reads sheet row 1. When no
	 * header matches, columnIndex stays 0 and column 0 is read.
	 */
	public static String getRowValue(String columnName, int rowNum) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		@SuppressWarnings("unused")
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		// Headers are checked left to right, and the first exact match ends the search.
		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				// Cells of any type but string and numeric give no text here.
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					// A numeric header such as 1307.0 becomes "1307", so a columnName of "1307"
					// matches it.
					colName = NumberToTextConverter.toText(column.getNumericCellValue());
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		String temp = "";
		try {

			// An absent row makes getRow return null; the exception that follows is swallowed and
			// "" is returned.
			row = spreadsheet.getRow(rowNum+1);
			Cell column = row.getCell(columnIndex);
			if (column != null) {
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					temp = column.getStringCellValue().trim();

				}
				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
				}
			}
		} catch (Exception e) {

		}
		fis.close();
		// The value found is echoed to stdout before it is returned.
		System.out.println(temp);
		return temp;
	}

	/**
	 * getLastRowNum is the 0-based index of the last row. With the header at 0 and data rows 1..5
	 * it is 5, and this returns 4.
	 */
	public static int getRowCount() throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		fis.close();
		return noOfrow - 1;
	}

	/**
	 * getLastCellNum is one past the last header cell index. Five header cells give 5, and this
	 * returns 4, the index of the last header cell.
	 */
	public static int getColumnCount() throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		@SuppressWarnings("unused")
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		fis.close();
		return ColumnCount - 1;
	}

	/**
	 * Returns the cell where the first row whose column-0 label equals rowName meets the first
	 * column whose header equals columnName, both trimmed. When no header matches, column 0 is
	 * read, so the label itself comes back.
	 */
	public static String getData(String rowName, String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		String temp = "";
		try {
			// The scan starts at row 0, so a rowName equal to the header row's first cell selects
			// the header row. Rows absent from the sheet are skipped.
			for (int j = 0; j <= noOfrow; j++) {

				row = spreadsheet.getRow(j);
				if (row == null) continue;
				Cell column = row.getCell(0);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();

					}
					if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

					}
					// The first matching row ends the scan even when its target cell is empty or
					// of another type; that case gives "".
					if (colName.equals(rowName.trim())) {
						temp = "";
						column = row.getCell(columnIndex);
						if (column != null) {
							if (column.getCellType() == Cell.CELL_TYPE_STRING) {
								temp = column.getStringCellValue().trim();

							}
							if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
								temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

							}
						}
						break;
					}
				}
			}
		} catch (Exception e) {

		}
		System.out.println(temp);
		fis.close();
		return temp;
	}

	/**
	 * Exact-match lookup that returns "" when no header equals columnName. Labels in column 0 may
	 * be text or numbers. A matching row whose target cell does not exist is passed over and the
	 * scan goes on. A blank target cell gives "".
	 */
	public static String getRowDatas(String rowidentifier, String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";
		Boolean indexMatch = false;
		// Prints the header width and the last row index to stdout for tracing.
		System.out.println(ColumnCount);
		System.out.println(noOfrow);
		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						indexMatch = true;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						indexMatch = true;
						columnIndex = j;
						break;
					}
				}
			}
		}
		if (indexMatch) {
			// Row 0 is scanned too, so a rowidentifier equal to the header's first cell returns a
			// header text.
			for (int i = 0; i <= noOfrow; i++) {
				row = spreadsheet.getRow(i);

				Cell column = row.getCell(0);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						// The first row in sheet order whose label matches and whose target cell
						// exists supplies the result.
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(columnIndex);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
								}
								
								if (column.getCellType() == Cell.CELL_TYPE_BLANK) {
									temp = "";
								}
								return temp;
							}
						}
					} else if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						// A numeric label such as 42.0 is compared as "42".
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(columnIndex);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();

								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

								}
								
								if (column.getCellType() == Cell.CELL_TYPE_BLANK) {
									temp = "";

								}
								return temp;
							}
						}
					}
				}
			}
		}
		return temp;
	}

	/**
	 * Searches every cell within the header's width, in every row, for text equal to
	 * rowidentifier, and returns the cell just to its right. It needs no header match and reads no
	 * fixed column.
	 */
	public static String getRowData(String rowidentifier) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";
		// A break leaves only the inner loop, so a match in a later row replaces an earlier
		// result. With "Rate" beside "10" in row 2 and beside "20" in row 7, the result is "20".
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			// Labels sitting in cells beyond the header's width are never checked.
			for (int j = 0; j < ColumnCount; j++) {
				Cell column = row.getCell(j);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						// the value sits in the cell right of the matching label
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							// If the right neighbour is absent, the scan keeps looking along the
							// same row. If it exists but is neither text nor a number, the result
							// stays "".
							column = row.getCell(j + 1);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();

								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

								}
								break;
							}
						}
					} else if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
							colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
							if (rowidentifier.equals(colName.trim())) {
								temp = "";
								column = row.getCell(j + 1);
								if (column != null) {
									if (column.getCellType() == Cell.CELL_TYPE_STRING) {
										temp = column.getStringCellValue().trim();

									}
									if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
										temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

									}
									break;
								}
							}
					}
				}
			}
		}
		return temp;
	}

	/**
	 * Repeats getRowData's scan step for step, so both return the same value for the same sheet
	 * and identifier.
	 */
	public static String getRowData1(String rowidentifier) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			for (int j = 0; j < ColumnCount; j++) {
				Cell column = row.getCell(j);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(j + 1);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();

								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

								}
								break;
							}
						}
					} else if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
							colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
							if (rowidentifier.equals(colName.trim())) {
								temp = "";
								column = row.getCell(j + 1);
								if (column != null) {
									if (column.getCellType() == Cell.CELL_TYPE_STRING) {
										temp = column.getStringCellValue().trim();

									}
									if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
										temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

									}
									break;
								}
							}
					}
				}
			}
		}
		return temp;
	}

	/**
	 * Finds the first row whose column-0 text contains the role name and returns that row's cell
	 * under the header that equals columnName. No header match leaves column 0, which returns the
	 * label itself.
	 */
	public static String SSCLogin(String rowidentifier, String columnName) throws IOException {
		// map role names to the labels used in the sheet
		if (rowidentifier.indexOf("Central Team - Client Management") != -1) {
			rowidentifier = "Central Team - Client Account Management";
		}
		if (rowidentifier.indexOf("Central Team - Vendor Management") != -1) {
			rowidentifier = "Central Team - Vendor Account Management";
		}
		if (rowidentifier.indexOf("SSC - Expense Cashiers") != -1) {
			rowidentifier = "SSC - Cashier";
		}
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";

		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			Cell column = row.getCell(0);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					// Matching is by containment, so "SSC - Cashier" also matches a label "SSC -
					// Cashier Lead". Row 0 is included, and the first row whose target cell exists
					// wins.
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						column = row.getCell(columnIndex);
						if (column != null) {
							if (column.getCellType() == Cell.CELL_TYPE_STRING) {
								temp = column.getStringCellValue().trim();
							}
							if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
								temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
							}
							return temp;
						}
					}
				} else if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						if (colName.trim().indexOf(rowidentifier) != -1) {
							temp = "";
							column = row.getCell(columnIndex);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();

								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

								}
								return temp;

							}
						}
				}
			}
		}
		return temp;
	}

	/**
	 * Builds a search string from both arguments, picks one column, and returns the first cell in
	 * that column whose text contains the search string. It returns that cell's own full text, not
	 * a neighbouring cell.
	 */
	public static String AgencyLogin(String rowidentifier, String columnName) throws IOException {
		if (rowidentifier.indexOf("OpCo -") != -1) {
			// With columnName "1307", "OpCo - Billers (North)" becomes "1307 Billers (North)". The
			// space after the dash stays.
			rowidentifier = rowidentifier.replaceAll("OpCo -", columnName);
		}
		if (rowidentifier.indexOf("Billers") != -1) {
			rowidentifier = rowidentifier.replace("Billers", "Biller");
		}
		// drop a trailing "(...)" part together with the space before it
		if (rowidentifier.indexOf("(") != -1 && rowidentifier.indexOf(")") != -1) {
			// Continuing the example, "1307 Biller (North)" has "(" at index 12, so substring(0,
			// 11) gives "1307 Biller".
			rowidentifier = rowidentifier.substring(0, rowidentifier.indexOf("(") - 1);
		}
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";

		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					// A text header matches when columnName contains it, so header "North" fits
					// columnName "North Region". A numeric header matches when its text contains
					// columnName, so 13071 fits "1307". The first match from the left wins, and no
					// match leaves column 0.
					if (columnName.indexOf(colName.trim()) != -1) {
						columnIndex = j;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		// The chosen column is scanned from row 0, so the header cell itself is returned when it
		// contains the search string.
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			Cell column = row.getCell(columnIndex);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						temp = column.getStringCellValue().trim();
						return temp;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						return temp;

					}
				}
			}
		}
		return temp;
	}

	public static String getAllRowDatas(String columnName, String rowidentifier) throws IOException {
		// A non-numeric identifier throws NumberFormatException here, before the file is opened.
		int rowInt = Integer.parseInt(rowidentifier);
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int columnIndex = 0;
		String temp = "";
		Boolean IndexMatch = false;
		// The header is matched by containment, in the same directions as in AgencyLogin.
		for (int j = 0; j < ColumnCount; j++) {
			Cell column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (columnName.indexOf(colName.trim()) != -1) {
						columnIndex = j;
						IndexMatch = true;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						columnIndex = j;
						IndexMatch = true;
						break;
					}
				}
			}
		}
		if (IndexMatch) {
			for (int i = 0; i <= noOfrow; i++) {
				// data rows start below the header row
				if ((rowInt + 1) == i) {
					row = spreadsheet.getRow(i);
					Cell column = row.getCell(columnIndex);
					if (column != null) {
						String colName = "";
						if (column.getCellType() == Cell.CELL_TYPE_STRING) {
							temp = column.getStringCellValue().trim();
							return temp;

						}

						if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
							temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
							return temp;

						}
					}
				}
			}
		}
		return temp;
	}

	/**
	 * columnName selects the row, by matching against column-0 labels, and rowidentifier selects
	 * the column, by matching against header text. The result is the cell where they cross.
	 */
	public static String getColumnDatas(String rowidentifier, String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		int rowIndex = 0;
		String temp = "";
		Boolean indexMatch = false;

		// A text label matches when columnName contains it, and a numeric label matches when its
		// text contains columnName. Row 0 is checked first, and the first match is kept.
		for (int j = 0; j <= noOfrow; j++) {
			row = spreadsheet.getRow(j);
			Cell column = row.getCell(0);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == Cell.CELL_TYPE_STRING) {
					colName = column.getStringCellValue().trim();
					if (columnName.indexOf(colName.trim()) != -1) {
						rowIndex = j;
						indexMatch = true;
						break;
					}
				}

				if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						rowIndex = j;
						indexMatch = true;
						break;
					}
				}
			}
		}
		// Prints the row index found, or 0 when nothing matched.
		System.out.println(rowIndex);
		if (indexMatch) {
			// The bound includes ColumnCount itself; getCell one past the last cell gives null,
			// and that index is skipped.
			for (int i = 0; i <= ColumnCount; i++) {
				row = spreadsheet.getRow(0);

				Cell column = row.getCell(i);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						// The first header containing rowidentifier decides the column, and the
						// loop stops there even when the target cell is empty.
						if (colName.trim().indexOf(rowidentifier) != -1) {
							temp = "";
							row = spreadsheet.getRow(rowIndex);
							column = row.getCell(i);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
								}
							}
							break;
						}
					}

					if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						if (colName.trim().indexOf(rowidentifier) != -1) {
							temp = "";
							row = spreadsheet.getRow(rowIndex);
							column = row.getCell(i);
							if (column != null) {
								if (column.getCellType() == Cell.CELL_TYPE_STRING) {
									temp = column.getStringCellValue().trim();

								}
								if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
									temp = NumberToTextConverter.toText(column.getNumericCellValue()).trim();

								}
							}
							break;
						}
					}
				}
			}
		}
		System.out.println(temp);
		return temp;
	}

	/**
	 * Writes value where the column headed Opco meets the row labelled description in sheetName of
	 * the excelName workbook. A missing header or label is appended, and the whole file is then
	 * overwritten.
	 */
	public static void WriteExcelSheet(String description, String Opco, String sheetName, String value)
			throws IOException {

		try {
			FileInputStream fis = new FileInputStream(new File(excelName));
			XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
			XSSFSheet spreadsheet = outWorkbook.getSheet(sheetName);

			int noOfrow = spreadsheet.getLastRowNum();
			XSSFRow row = spreadsheet.getRow(0);
			int ColumnCount = row.getLastCellNum();
			int columnIndex = 0;
			int rowIndex = 0;
			String temp = "";
			Boolean ColMatch = false;
			Boolean RowMatch = false;
			for (int j = 0; j < ColumnCount; j++) {
				Cell column = row.getCell(j);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						// The comparison ignores case and trims the header but not Opco. A numeric
						// header 1307.0 becomes "1307", so it matches Opco "1307".
						if (Opco.equalsIgnoreCase(colName)) {
							columnIndex = j;
							ColMatch = true;
							break;
						}
					}

					if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						if (Opco.equalsIgnoreCase(colName)) {
							columnIndex = j;
							ColMatch = true;
							break;
						}
					}
				}
			}
			// Rows are read from 0 to the last index, and the first column-0 label equal to
			// description, ignoring case, is taken.
			for (int j = 0; j <= noOfrow; j++) {
				row = spreadsheet.getRow(j);
				Cell column = row.getCell(0);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == Cell.CELL_TYPE_STRING) {
						colName = column.getStringCellValue().trim();
						if (description.equalsIgnoreCase(colName)) {
							rowIndex = j;
							RowMatch = true;
							break;
						}
					}

					if (column.getCellType() == Cell.CELL_TYPE_NUMERIC) {
						colName = NumberToTextConverter.toText(column.getNumericCellValue()).trim();
						if (description.equalsIgnoreCase(colName)) {
							rowIndex = j;
							RowMatch = true;
							break;
						}
					}
				}
			}
			System.out.println(columnIndex);
			System.out.println(rowIndex);
			// index 0 means no match; missing header column or description row is appended
			if ((rowIndex != 0) && (columnIndex != 0)) {
				System.out.println("Tester is writing");
				row = spreadsheet.getRow(rowIndex);
				XSSFCell cell = row.createCell(columnIndex);
				// Creating the cell again replaces any earlier cell, and the value is stored as
				// text.
				cell.setCellValue(value);
			}
			// With a header of four cells and last row index 5, Opco goes into header cell 4, and
			// new row 6 gets description in cell 0 and value in cell 4.
			if ((rowIndex == 0) && (columnIndex == 0)) {
				System.out.println("Column and description is not there");
				row = spreadsheet.getRow(0);
				XSSFCell cell = row.createCell(ColumnCount);
				cell.setCellValue(Opco);
				row = spreadsheet.createRow(noOfrow + 1);

				cell = row.createCell(0);
				cell.setCellValue(description);
				// getRow returns the row just created, so both cells land in the same new row.
				row = spreadsheet.getRow(noOfrow + 1);
				cell = row.createCell(ColumnCount);
				cell.setCellValue(value);
			}
			// The row exists but the column does not, so a new header cell is added at index
			// ColumnCount and the value is written into that row at the same index.
			if ((rowIndex != 0) && (columnIndex == 0)) {
				System.out.println("columnIndex is not there");
				row = spreadsheet.getRow(0);
				XSSFCell cell = row.createCell(ColumnCount);
				cell.setCellValue(Opco);

				row = spreadsheet.getRow(rowIndex);
				cell = row.createCell(ColumnCount);
				cell.setCellValue(value);
			}
			// The column exists but the row does not, so a new row after the last gets description
			// in cell 0 and value under the found column.
			if ((rowIndex == 0) && (columnIndex != 0)) {
				System.out.println("rowIndex is not there");
				row = spreadsheet.createRow(noOfrow + 1);

				XSSFCell cell = row.createCell(0);
				cell.setCellValue(description);
				row = spreadsheet.getRow(noOfrow + 1);

				cell = row.createCell(columnIndex);
				cell.setCellValue(value);
			}
			fis.close();

			// The input stream is already closed and the workbook is in memory, so the file is
			// replaced in full.
			FileOutputStream out = new FileOutputStream(new File(excelName));
			outWorkbook.write(out);
			out.close();

			System.out.println("Writesheet.xlsx written successfully");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
