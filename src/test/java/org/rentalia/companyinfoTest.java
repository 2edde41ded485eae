/*
 * JUnit 4 tests that check the static workbook helpers of companyinfo and TestScript against the
 * sheets of a sample workbook. Before each test, the sample is copied into a temporary folder, and
 * every test works only on that copy. Lookup tests first pick a sheet with setExcelName and then
 * query it, so the helpers keep the chosen sheet between calls. Writer tests reopen the copy with
 * POI to check the saved cells and fills.
 */
package org.rentalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test works on its own copy of the sample workbook DS_CHN_REGRESSION.xlsx.
 */
public class companyinfoTest {
	/**
	 * The rule deletes the folder after each test, so the writers' changes never reach the sample
	 * in the working directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	String copy;

	@Before
	public void copySample() throws Exception {
		File file = new File(folder.getRoot(), "DS_CHN_REGRESSION.xlsx");
		// The sample is read relative to the working directory, and Files.copy throws if it is
		// missing there.
		Files.copy(new File("DS_CHN_REGRESSION.xlsx").toPath(), file.toPath());
		// Each test sees a fresh copy, so no test depends on what an earlier test wrote.
		copy = file.getPath();
	}

	@Test
	public void testScriptMainPrintsAgencyLogins() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The restore runs in finally, so output from later tests still reaches the console even
		// if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			TestScript.main(new String[] { copy });
		} finally {
			System.setOut(out);
		}
		// Trimming and splitting on an optional carriage return give the same four lines under
		// either line-ending convention.
		assertArrayEquals(new String[] { "1307 Finance Approver", "1307 Finance Approver", "1307 Biller",
				"1307 Management" }, printed.toString().trim().split("\\r?\\n"));
	}

	@Test
	public void companyinfoMainWritesDataManagement() throws Exception {
		companyinfo.main(new String[] { copy });
		// After main runs, a sheet is selected on the same copy so its result can be read back.
		companyinfo.setExcelName(copy, "Data Management");
		assertEquals(3, companyinfo.getColumnCount());
		assertEquals("Tester", companyinfo.getRowDatas("Job Number", "1307"));
		assertEquals("1307200450", companyinfo.getRowDatas("Job Number", "1708"));
		assertEquals("Tester", companyinfo.getRowDatas("Tester", "1707"));
		assertEquals("Tester", companyinfo.getRowDatas("Tester -1", "1307"));
	}

	@Test
	public void getRowValueReadsLastDataRow() throws Exception {
		companyinfo.setExcelName(copy, "Agency Users");
		// The row count itself is passed as the row index.
		assertEquals("1708 Approver", companyinfo.getRowValue("1708", companyinfo.getRowCount()));
		assertEquals(2, companyinfo.getColumnCount());
	}

	@Test
	public void cellByRowLabelAndHeader() throws Exception {
		companyinfo.setExcelName(copy, "SSC Users");
		assertEquals("opco.1307", companyinfo.getRowDatas("1307", "UserName"));
		assertEquals("Welcome2", companyinfo.getColumnDatas("Password", "SSC - Cashier"));
		assertEquals("opco.1307", companyinfo.getAllRowDatas("UserName", "2"));
		// A non-numeric row argument throws NumberFormatException, so the second argument is
		// parsed as a number.
		assertThrows(NumberFormatException.class, () -> companyinfo.getAllRowDatas("UserName", "x"));
	}

	@Test
	public void writersSplitEntriesIntoRows() throws Exception {
		// Each entry fills one row below the header, holding the text after "*$" in column 1:
		// "a*$b" gives "b" in row 1, and "c*$Failed" gives "Failed" in row 2 with a red fill in
		// column 0.
		companyinfo.WriteCompanyinfo(copy, "SSC Users", new String[] { "a*$b", "c*$Failed" });
		// Here "d*e$" leaves "e$" in column 1, so this writer splits on the asterisk alone.
		companyinfo.WriteExcelSheet1(copy, "Agency Users", new String[] { "d*e$" });
		// The copy is reopened from disk, so the assertions see only what the writers saved.
		XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(copy));
		XSSFSheet sheet = workbook.getSheet("SSC Users");
		assertEquals("b", sheet.getRow(1).getCell(1).getStringCellValue());
		assertEquals("Failed", sheet.getRow(2).getCell(1).getStringCellValue());
		assertEquals(IndexedColors.RED.getIndex(), sheet.getRow(2).getCell(0).getCellStyle().getFillForegroundColor());
		assertNotEquals(IndexedColors.RED.getIndex(), sheet.getRow(1).getCell(0).getCellStyle().getFillForegroundColor());
		assertEquals("e$", workbook.getSheet("Agency Users").getRow(1).getCell(1).getStringCellValue());
		workbook.close();
	}

	@Test
	public void getDataFindsLastRowAndNotUnknownRow() throws Exception {
		companyinfo.setExcelName(copy, "SSC Users");
		assertEquals("ct.vendor", companyinfo.getData("Central Team - Vendor Account Management", "UserName"));
		// An unknown label yields an empty string, not an exception.
		assertEquals("", companyinfo.getData("No such role", "UserName"));
	}

	@Test
	public void getRowDataMatchesNumericLabelAndMissingCell() throws Exception {
		companyinfo.setExcelName(copy, "SSC Users");
		assertEquals("opco.1307", companyinfo.getRowData("1307"));
		// This label's row exists, but its cell is empty, which also yields an empty string.
		assertEquals("", companyinfo.getRowData("SSC - Cashier"));
	}

	@Test
	public void sscLoginMapsRoleNames() throws Exception {
		companyinfo.setExcelName(copy, "SSC Users");
		// The role name differs from the sheet label "Central Team - Vendor Account Management"
		// yet still resolves to that row.
		assertEquals("ct.vendor", companyinfo.SSCLogin("Central Team - Vendor Management", "UserName"));
		assertEquals("", companyinfo.SSCLogin("SSC - Expense Cashiers", "UserName"));
	}

	@Test
	public void agencyLoginMapsRoleNamesAndFindsLastRow() throws Exception {
		companyinfo.setExcelName(copy, "Agency Users");
		assertEquals("1307 Biller", companyinfo.AgencyLogin("OpCo - Billers (453744867)", "1307"));
		assertEquals("1307 Approver", companyinfo.AgencyLogin("1307 Approver", "1307"));
	}

	@Test
	public void testScriptLookupsSearchLastRowAndNumericLabels() throws Exception {
		TestScript.setExcelName(copy, "SSC Users");
		assertEquals("ct.vendor", TestScript.getData("Central Team - Vendor Account Management", "UserName"));
		assertEquals("", TestScript.getData("No such role", "UserName"));
		// The label "1307.0" also matches, the same as the plain "1307".
		assertEquals("opco.1307", TestScript.getRowDatas("1307.0", "UserName"));
		assertEquals("opco.1307", TestScript.getRowData("1307.0"));
		assertEquals("opco.1307", TestScript.SSCLogin("1307", "UserName"));
		assertEquals("ct.vendor", TestScript.SSCLogin("Central Team - Vendor Management", "UserName"));
		// The numbers 1 and 4 select data rows by position.
		assertEquals("ct.client", TestScript.getAllRowDatas("UserName", "1"));
		assertEquals("ct.vendor", TestScript.getAllRowDatas("UserName", "4"));
		assertEquals("Welcome4", TestScript.getColumnDatas("Password", "Central Team - Vendor Account Management"));
		assertEquals("", TestScript.getColumnDatas("Password", "No such role"));
		// Switching sheets mid-test redirects every later lookup to "Agency Users".
		TestScript.setExcelName(copy, "Agency Users");
		assertEquals("1307 Approver", TestScript.AgencyLogin("1307 Approver", "1307"));
	}

	@Test
	public void testScriptLookupsPassOverMissingCells() throws Exception {
		TestScript.setExcelName(copy, "SSC Users");
		// Empty cells in a matched row give empty strings in each of these lookups.
		assertEquals("", TestScript.getRowDatas("SSC - Cashier", "UserName"));
		assertEquals("", TestScript.getRowData("SSC - Cashier"));
		assertEquals("", TestScript.getRowData1("SSC - Cashier"));
		assertEquals("", TestScript.SSCLogin("SSC - Expense Cashiers", "UserName"));
		assertEquals("", TestScript.getColumnDatas("UserName", "SSC - Cashier"));
	}
}
